/*
 * Declares the views of the page_news layout for data binding: an error container, a RecyclerView
 * list, a FrameLayout news container and a ProgressBar. The abstract class holds these fields, and
 * its static methods create or attach the concrete subclass through ViewDataBinding, which uses
 * the layout id. Each overload without a component supplies DataBindingUtil.getDefaultComponent()
 * and delegates to the matching overload that takes a component. Those component overloads make
 * the one call into ViewDataBinding.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

public abstract class PageNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout newsContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the subclass passes
   * 0. The four views arrive already found and typed by the subclass.
   */
  protected PageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout errorContainer, RecyclerView list, FrameLayout newsContainer,
      ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorContainer = errorContainer;
    this.list = list;
    this.newsContainer = newsContainer;
    this.progress = progress;
  }

  @NonNull
  public static PageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.page_news with the given parent and attach flag, then
    // binds the result. The explicit type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<PageNewsBinding>inflateInternal(inflater, R.layout.page_news, root, attachToRoot, component);
  }

  @NonNull
  public static PageNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the component overload above, but with no parent: the root is neither attached nor
    // given parent LayoutParams.
    return ViewDataBinding.<PageNewsBinding>inflateInternal(inflater, R.layout.page_news, null, false, component);
  }

  @NonNull
  public static PageNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} with default {@link
   * DataBindingComponent}
   */
  @Deprecated
  @NonNull
  public static PageNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // This bind belongs to ViewDataBinding and returns the general type, hence the cast. The
    // layout id tells it which binding class to build for view, so view must be the root of an
    // inflated page_news layout.
    return (PageNewsBinding)bind(component, view, R.layout.page_news);
  }
}
