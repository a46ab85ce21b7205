/*
 * Abstract data-binding holder for the item_cv_contact layout, exposing its single TextView as
 * contact. Overloads without a component pass DataBindingUtil's default component. Every route
 * ends in ViewDataBinding's inflateInternal or bind, keyed by R.layout.item_cv_contact, which
 * creates the concrete binding that fills this class through the protected constructor.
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

public abstract class ItemCvContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView contact;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the count of observed fields; the
   * concrete binding passes 0.
   */
  protected ItemCvContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contact = contact;
  }

  @NonNull
  public static ItemCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCvContactBinding>inflateInternal(inflater, R.layout.item_cv_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCvContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the row detached and without parent layout
    // params.
    return ViewDataBinding.<ItemCvContactBinding>inflateInternal(inflater, R.layout.item_cv_contact, null, false, component);
  }

  @NonNull
  public static ItemCvContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCvContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast relies on view being an
    // item_cv_contact root.
    return (ItemCvContactBinding)bind(component, view, R.layout.item_cv_contact);
  }
}
