/*
 * Static factories for the older recommendations-with-tags layout; the class has no view fields of
 * its own. Every overload without a component fetches DataBindingUtil's default component and
 * forwards to a deprecated overload. Those overloads either inflate
 * R.layout.page_recom_with_tags_old through inflateInternal, attached to root or not, or bind an
 * already inflated view against that layout id and cast the result to this type.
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
 * Data-binding type for R.layout.page_recom_with_tags_old. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageRecomWithTagsOldBinding extends ViewDataBinding {
  /**
   * Passes the observed field count straight to ViewDataBinding; the class adds no state.
   */
  protected PageRecomWithTagsOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PageRecomWithTagsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecomWithTagsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root; the binding is returned in both
    // cases.
    return ViewDataBinding.<PageRecomWithTagsOldBinding>inflateInternal(inflater, R.layout.page_recom_with_tags_old, root, attachToRoot, component);
  }

  @NonNull
  public static PageRecomWithTagsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecomWithTagsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places getRoot() itself.
    return ViewDataBinding.<PageRecomWithTagsOldBinding>inflateInternal(inflater, R.layout.page_recom_with_tags_old, null, false, component);
  }

  public static PageRecomWithTagsOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRecomWithTagsOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view through the given component and this layout id.
    return (PageRecomWithTagsOldBinding)bind(component, view, R.layout.page_recom_with_tags_old);
  }
}
