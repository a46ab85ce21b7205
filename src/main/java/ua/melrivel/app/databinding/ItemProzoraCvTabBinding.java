/*
 * Exposes the item_prozora_cv_tab layout as a data-binding type with one TextView, tvTabItem. All
 * inflate and bind overloads end in the library's inflateInternal or bind with this layout id. The
 * non-deprecated ones first pass DataBindingUtil's default component. Because the constructor is
 * protected, the concrete class the library picks for the layout id is reached through these
 * helpers.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_prozora_cv_tab. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemProzoraCvTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabItem;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass watches; tvTabItem
   * is set once.
   */
  protected ItemProzoraCvTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabItem = tvTabItem;
  }

  @NonNull
  public static ItemProzoraCvTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraCvTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are given to the inflater as they are.
    return ViewDataBinding.<ItemProzoraCvTabBinding>inflateInternal(inflater, R.layout.item_prozora_cv_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProzoraCvTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraCvTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root unattached.
    return ViewDataBinding.<ItemProzoraCvTabBinding>inflateInternal(inflater, R.layout.item_prozora_cv_tab, null, false, component);
  }

  public static ItemProzoraCvTabBinding bind(@NonNull View view) {
    // Unlike inflate, this carries no @NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProzoraCvTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_prozora_cv_tab; the layout id chooses the implementation that
    // is then cast.
    return (ItemProzoraCvTabBinding)bind(component, view, R.layout.item_prozora_cv_tab);
  }
}
