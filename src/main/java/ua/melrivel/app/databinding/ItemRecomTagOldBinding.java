/*
 * Ties the item_recom_tag_old layout to a typed entry point. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin,
 * which hands this layout id to ViewDataBinding; no view fields are exposed, so callers work only
 * with the root.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_recom_tag_old. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemRecomTagOldBinding extends ViewDataBinding {
  /**
   * Subclasses pass the root view and their count of observed fields straight through; nothing is
   * stored here.
   */
  protected ItemRecomTagOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRecomTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false a non-null root still supplies layout params, as LayoutInflater
    // does; with true the new view is added to root.
    return ViewDataBinding.<ItemRecomTagOldBinding>inflateInternal(inflater, R.layout.item_recom_tag_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecomTagOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecomTagOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root that has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ItemRecomTagOldBinding>inflateInternal(inflater, R.layout.item_recom_tag_old, null, false, component);
  }

  public static ItemRecomTagOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecomTagOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_recom_tag_old for the lookup by this layout id to yield an
    // object of this type.
    return (ItemRecomTagOldBinding)bind(component, view, R.layout.item_recom_tag_old);
  }
}
