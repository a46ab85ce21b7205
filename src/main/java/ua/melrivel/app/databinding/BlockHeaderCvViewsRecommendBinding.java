/*
 * Gives typed access to the views of the block_header_cv_views_recommend layout: a RecyclerView,
 * cvList, and two TextViews, openCvViewFull and titleRecommend. The static helpers either inflate
 * the layout or attach to a view already inflated from it. Each overload without a component
 * forwards DataBindingUtil's default component to the overload that takes one. That overload goes
 * through ViewDataBinding with the layout id. A subclass passes the three views to the
 * constructor, which keeps them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.block_header_cv_views_recommend. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class BlockHeaderCvViewsRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cvList;

  @NonNull
  public final TextView openCvViewFull;

  @NonNull
  public final TextView titleRecommend;

  /**
   * The views must arrive in the order cvList, openCvViewFull, titleRecommend, which differs from
   * their slot numbers in the implementation.
   */
  protected BlockHeaderCvViewsRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cvList, TextView openCvViewFull, TextView titleRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvList = cvList;
    this.openCvViewFull = openCvViewFull;
    this.titleRecommend = titleRecommend;
  }

  @NonNull
  public static BlockHeaderCvViewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderCvViewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlockHeaderCvViewsRecommendBinding>inflateInternal(inflater, R.layout.block_header_cv_views_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static BlockHeaderCvViewsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockHeaderCvViewsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout params of the layout's root are
    // not resolved.
    return ViewDataBinding.<BlockHeaderCvViewsRecommendBinding>inflateInternal(inflater, R.layout.block_header_cv_views_recommend, null, false, component);
  }

  public static BlockHeaderCvViewsRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlockHeaderCvViewsRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is looked up against this layout id, and the result is cast to this type.
    return (BlockHeaderCvViewsRecommendBinding)bind(component, view, R.layout.block_header_cv_views_recommend);
  }
}
