/*
 * Declares the data-binding class for the recommend_tags_near_tab_view layout, holding its two
 * RecommendedTagsWithNearItemView tabs. It declares no binding variables; the concrete work of
 * mapping views and tracking changes lives in RecommendTagsNearTabViewBindingImpl. Every factory
 * method ends in ViewDataBinding.inflateInternal or the inherited bind with this layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import ua.melrivel.app.ui.tabs.RecommendedTagsWithNearItemView;

public abstract class RecommendTagsNearTabViewBinding extends ViewDataBinding {
  @NonNull
  public final RecommendedTagsWithNearItemView recomNearTab;

  @NonNull
  public final RecommendedTagsWithNearItemView recomWithTagsTab;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected RecommendTagsNearTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecommendedTagsWithNearItemView recomNearTab,
      RecommendedTagsWithNearItemView recomWithTagsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recomNearTab = recomNearTab;
    this.recomWithTagsTab = recomWithTagsTab;
  }

  @NonNull
  public static RecommendTagsNearTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendTagsNearTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates this layout's binding
    // subclass; the type argument casts the result to this type.
    return ViewDataBinding.<RecommendTagsNearTabViewBinding>inflateInternal(inflater, R.layout.recommend_tags_near_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendTagsNearTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendTagsNearTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload, but with no parent and attachToRoot false, so the
    // view is returned detached, with no container layout params.
    return ViewDataBinding.<RecommendTagsNearTabViewBinding>inflateInternal(inflater, R.layout.recommend_tags_near_tab_view, null, false, component);
  }

  public static RecommendTagsNearTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendTagsNearTabViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast relies on the library returning
    // this layout's binding type for R.layout.recommend_tags_near_tab_view.
    return (RecommendTagsNearTabViewBinding)bind(component, view, R.layout.recommend_tags_near_tab_view);
  }
}
