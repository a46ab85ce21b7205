/*
 * Declares the typed fields of the page_cv_apply data-binding layout and the static entry points
 * that create it. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and each bind overload ends in ViewDataBinding.bind. The concrete class for the layout id
 * therefore does the view lookup. Overloads without a component pass DataBindingUtil's default
 * one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Abstract, so the layout's concrete subclass supplies the binding logic. The fields are set once,
 * in the constructor.
 */
public abstract class PageCvApplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout recommendContainer;

  protected PageCvApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ProgressBar progress, LinearLayout recommendContainer) {
    // _localFieldCount is forwarded to ViewDataBinding, which uses it as the number of observed
    // fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.progress = progress;
    this.recommendContainer = recommendContainer;
  }

  @NonNull
  public static PageCvApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageCvApplyBinding>inflateInternal(inflater, R.layout.page_cv_apply, root, attachToRoot, component);
  }

  @NonNull
  public static PageCvApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached binding, with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PageCvApplyBinding>inflateInternal(inflater, R.layout.page_cv_apply, null, false, component);
  }

  @NonNull
  public static PageCvApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from page_cv_apply, since the layout id selects
    // which binding class is created.
    return (PageCvApplyBinding)bind(component, view, R.layout.page_cv_apply);
  }
}
