/*
 * Declares typed references to four views of the page_cv_views_full layout, with a RecyclerView
 * named list in place of recommendList, on top of ViewDataBinding. Every inflate and bind overload
 * ends in the library's inflateInternal or bind call for R.layout.page_cv_views_full. Overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The class is abstract; the casts
 * assume the library builds a PageCvViewsFullBinding for this layout.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class PageCvViewsFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvViewCreateCv;

  @NonNull
  public final ScrollView emptyContent;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  /**
   * Subclasses pass in views already found in the tree; the parameter order differs from
   * PageCvViewsBinding, since list comes before progress here.
   */
  protected PageCvViewsFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvViewCreateCv, ScrollView emptyContent, RecyclerView list,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvViewCreateCv = cvViewCreateCv;
    this.emptyContent = emptyContent;
    this.list = list;
    this.progress = progress;
  }

  @NonNull
  public static PageCvViewsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so inflateInternal decides whether the new tree is
    // added to root.
    return ViewDataBinding.<PageCvViewsFullBinding>inflateInternal(inflater, R.layout.page_cv_views_full, root, attachToRoot, component);
  }

  @NonNull
  public static PageCvViewsFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<PageCvViewsFullBinding>inflateInternal(inflater, R.layout.page_cv_views_full, null, false, component);
  }

  @NonNull
  public static PageCvViewsFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (PageCvViewsFullBinding)bind(component, view, R.layout.page_cv_views_full);
  }
}
