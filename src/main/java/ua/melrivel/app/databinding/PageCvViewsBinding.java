/*
 * Declares typed references to four views of the page_cv_views layout on top of ViewDataBinding,
 * and routes every inflate and bind overload to the library's inflateInternal or bind call for
 * that layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so
 * the deprecated forms that take a component carry the real calls. The class is abstract; the
 * object returned is whatever the data binding library builds for R.layout.page_cv_views, and the
 * casts assume it is a PageCvViewsBinding.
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

public abstract class PageCvViewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cvViewCreateCv;

  @NonNull
  public final ScrollView emptyContent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recommendList;

  /**
   * Subclasses pass in views already found in the tree; _localFieldCount goes to ViewDataBinding
   * and sets how many observable fields it tracks.
   */
  protected PageCvViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cvViewCreateCv, ScrollView emptyContent, ProgressBar progress,
      RecyclerView recommendList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvViewCreateCv = cvViewCreateCv;
    this.emptyContent = emptyContent;
    this.progress = progress;
    this.recommendList = recommendList;
  }

  @NonNull
  public static PageCvViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike a plain inflate followed by addView, attaching is left to inflateInternal, which
    // receives attachToRoot unchanged.
    return ViewDataBinding.<PageCvViewsBinding>inflateInternal(inflater, R.layout.page_cv_views, root, attachToRoot, component);
  }

  @NonNull
  public static PageCvViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<PageCvViewsBinding>inflateInternal(inflater, R.layout.page_cv_views, null, false, component);
  }

  @NonNull
  public static PageCvViewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageCvViewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another class for
    // this view.
    return (PageCvViewsBinding)bind(component, view, R.layout.page_cv_views);
  }
}
