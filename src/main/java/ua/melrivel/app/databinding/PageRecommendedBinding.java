/*
 * Declares the views of R.layout.page_recommended as final public fields that code working with
 * this screen can read. A subclass finds the views and passes them up through the protected
 * constructor. Callers do not construct it themselves: they use the static inflate and bind
 * methods, which resolve the layout id to the concrete binding registered for it. Each overload
 * without a component argument forwards DataBindingUtil.getDefaultComponent() to its deprecated
 * twin, so all paths end in inflateInternal or ViewDataBinding.bind.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_recommended. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageRecommendedBinding extends ViewDataBinding {
  /**
   * Holds the binding of an included layout rather than a View, so the views inside that include
   * are reached through this object.
   */
  @NonNull
  public final HomeAppbarLayoutBinding appBarContainer;

  @NonNull
  public final TextView pageProfileRegistration;

  @NonNull
  public final LinearLayout recommendAllNearContainer;

  @NonNull
  public final TextView signIn;

  /**
   * A ComposeView, so this slot hosts Jetpack Compose content inside the View hierarchy.
   */
  @NonNull
  public final ComposeView skeleton;

  /**
   * _localFieldCount sizes the table of observed objects; the implementation passes 0 because
   * nothing here is observed.
   */
  protected PageRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, HomeAppbarLayoutBinding appBarContainer, TextView pageProfileRegistration, LinearLayout recommendAllNearContainer, TextView signIn, ComposeView skeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarContainer = appBarContainer;
    this.pageProfileRegistration = pageProfileRegistration;
    this.recommendAllNearContainer = recommendAllNearContainer;
    this.signIn = signIn;
    this.skeleton = skeleton;
  }

  @NonNull
  public static PageRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout params, and
    // the new view is added to it only when attachToRoot is true.
    return ViewDataBinding.<PageRecommendedBinding>inflateInternal(inflater, R.layout.page_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static PageRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with false leaves the new root detached, and it gets no parent layout
    // params.
    return ViewDataBinding.<PageRecommendedBinding>inflateInternal(inflater, R.layout.page_recommended, null, false, component);
  }

  public static PageRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated page_recommended root; the cast assumes the layout id resolves to
    // a PageRecommendedBinding subtype.
    return (PageRecommendedBinding)bind(component, view, R.layout.page_recommended);
  }
}
