/*
 * Holds typed references to the three SearchItemView tabs of the search_page_tab_view layout:
 * tabSearchMap, tabSearchNearHome and tabSearchRegular. Instances come from inflate, which builds
 * the tree from that layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component supply DataBindingUtil's default one and forward to the deprecated
 * overloads, which leave the work to the ViewDataBinding base class.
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
import ua.melrivel.app.ui.tabs.SearchItemView;

public abstract class SearchPageTabViewBinding extends ViewDataBinding {
  @NonNull
  public final SearchItemView tabSearchMap;

  @NonNull
  public final SearchItemView tabSearchNearHome;

  @NonNull
  public final SearchItemView tabSearchRegular;

  /**
   * Only subclasses construct this. The three tab views are kept in final fields, and the
   * remaining values go to the base class.
   */
  protected SearchPageTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SearchItemView tabSearchMap, SearchItemView tabSearchNearHome,
      SearchItemView tabSearchRegular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabSearchMap = tabSearchMap;
    this.tabSearchNearHome = tabSearchNearHome;
    this.tabSearchRegular = tabSearchRegular;
  }

  @NonNull
  public static SearchPageTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPageTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is given, it supplies layout parameters. The inflated tree is added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<SearchPageTabViewBinding>inflateInternal(inflater, R.layout.search_page_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static SearchPageTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchPageTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<SearchPageTabViewBinding>inflateInternal(inflater, R.layout.search_page_tab_view, null, false, component);
  }

  public static SearchPageTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPageTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from search_page_tab_view, so that the base class returns a
    // binding of this type.
    return (SearchPageTabViewBinding)bind(component, view, R.layout.search_page_tab_view);
  }
}
