/*
 * Data-binding type for the disliked-recommended page, exposing an empty-state LinearLayout, a
 * RecyclerView, a ProgressBar and a search TextView. Every inflate overload routes to
 * ViewDataBinding.inflateInternal with R.layout.page_disliked_recommended, and both bind overloads
 * go to the library bind call with that layout id. The short overloads fill in DataBindingUtil's
 * default component, so callers normally need only the inflater or view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_disliked_recommended. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageDislikedRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyContent;

  @NonNull
  public final RecyclerView listOfDislikes;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView search;

  /**
   * The view arguments arrive in alphabetical field order, which need not match the order of the
   * views in the layout.
   */
  protected PageDislikedRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyContent, RecyclerView listOfDislikes, ProgressBar progress, TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyContent = emptyContent;
    this.listOfDislikes = listOfDislikes;
    this.progress = progress;
    this.search = search;
  }

  @NonNull
  public static PageDislikedRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDislikedRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageDislikedRecommendedBinding>inflateInternal(inflater, R.layout.page_disliked_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static PageDislikedRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDislikedRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent leaves the inflated root without container layout params until it is
    // attached.
    return ViewDataBinding.<PageDislikedRecommendedBinding>inflateInternal(inflater, R.layout.page_disliked_recommended, null, false, component);
  }

  public static PageDislikedRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDislikedRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from page_disliked_recommended, since the
    // implementation is picked by that id.
    return (PageDislikedRecommendedBinding)bind(component, view, R.layout.page_disliked_recommended);
  }
}
