/*
 * Gives typed access to the two TabItemView views of the apply_tab_view layout. It offers static
 * ways to obtain a binding: inflate the layout, or attach to a view already inflated from it. Each
 * overload without a component passes DataBindingUtil's default component on to the overload that
 * takes one. That overload calls ViewDataBinding with the layout id. A subclass hands the views to
 * the constructor, which stores them in final fields.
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
import ua.melrivel.app.ui.tabs.TabItemView;

/**
 * Data-binding type for R.layout.apply_tab_view. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ApplyTabViewBinding extends ViewDataBinding {
  @NonNull
  public final TabItemView tabAttachCv;

  @NonNull
  public final TabItemView tabProfCv;

  /**
   * The views arrive in the order tabAttachCv, then tabProfCv, and a subclass must pass them in
   * that order.
   */
  protected ApplyTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TabItemView tabAttachCv, TabItemView tabProfCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabAttachCv = tabAttachCv;
    this.tabProfCv = tabProfCv;
  }

  @NonNull
  public static ApplyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ApplyTabViewBinding>inflateInternal(inflater, R.layout.apply_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root are
    // not resolved against any parent.
    return ViewDataBinding.<ApplyTabViewBinding>inflateInternal(inflater, R.layout.apply_tab_view, null, false, component);
  }

  public static ApplyTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id, and the result is cast to this type.
    return (ApplyTabViewBinding)bind(component, view, R.layout.apply_tab_view);
  }
}
