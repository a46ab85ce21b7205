/*
 * Exposes the item_prozora_prof_suggest layout as a data-binding type holding one TextView,
 * itemProzoraProffSuggest. Each inflate and bind overload ends in the library's inflateInternal or
 * bind with this layout id. The overloads without a component first supply DataBindingUtil's
 * default one. The constructor is protected, so instances of the implementation the library
 * registers for this layout id are obtained through these helpers.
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
 * Data-binding type for R.layout.item_prozora_prof_suggest. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemProzoraProfSuggestBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemProzoraProffSuggest;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * itemProzoraProffSuggest is final and assigned here.
   */
  protected ItemProzoraProfSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemProzoraProffSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProzoraProffSuggest = itemProzoraProffSuggest;
  }

  @NonNull
  public static ItemProzoraProfSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, null unless DataBindingUtil.setDefaultComponent set it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraProfSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass unchanged to the inflater, and the type argument casts the
    // result.
    return ViewDataBinding.<ItemProzoraProfSuggestBinding>inflateInternal(inflater, R.layout.item_prozora_prof_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProzoraProfSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProzoraProfSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root stands alone.
    return ViewDataBinding.<ItemProzoraProfSuggestBinding>inflateInternal(inflater, R.layout.item_prozora_prof_suggest, null, false, component);
  }

  public static ItemProzoraProfSuggestBinding bind(@NonNull View view) {
    // This overload is not annotated @NonNull, unlike the inflate ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProzoraProfSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_prozora_prof_suggest; the layout id determines which
    // class is created before the cast.
    return (ItemProzoraProfSuggestBinding)bind(component, view, R.layout.item_prozora_prof_suggest);
  }
}
