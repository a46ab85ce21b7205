/*
 * Holds the view fields for the map variant of the search page and the static factories that build
 * them from R.layout.page_search_with_map_ab_test. Inflating goes through inflateInternal, and
 * binding an existing view goes through bind; both results are cast to this type. The subclass
 * constructor supplies the ten views, including the coordinator, the two location image views, the
 * bottom container parts and a ContentLoadingProgressBar. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import ua.melrivel.app.R;

/**
 * Abstract because a subclass maps and supplies the views. The public final fields are set once
 * and read directly by screens.
 */
public abstract class PageSearchWithMapAbTestBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bottomContainerClose;

  @NonNull
  public final android.widget.FrameLayout bottomContainerHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomContainerList;

  @NonNull
  public final android.widget.TextView bottomContainerVacCount;

  @NonNull
  public final android.widget.LinearLayout bottomMainContainer;

  @NonNull
  public final android.widget.LinearLayout bottomMotionRoot;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

  @NonNull
  public final android.widget.ImageView getCurrentLocation;

  @NonNull
  public final android.widget.ImageView goToHomeLocation;

  /**
   * A ContentLoadingProgressBar here, unlike the plain ProgressBar that the other search pages in
   * this package expose as progress.
   */
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progress;

  /**
   * Parameters follow the field names alphabetically, which is why the subclass passes slot 8
   * first and slot 10 last. Reordering them means changing the subclass's argument list to match.
   */
  protected PageSearchWithMapAbTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView bottomContainerClose,
      android.widget.FrameLayout bottomContainerHeader,
      androidx.recyclerview.widget.RecyclerView bottomContainerList,
      android.widget.TextView bottomContainerVacCount,
      android.widget.LinearLayout bottomMainContainer,
      android.widget.LinearLayout bottomMotionRoot,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
      android.widget.ImageView getCurrentLocation, android.widget.ImageView goToHomeLocation,
      androidx.core.widget.ContentLoadingProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainerClose = bottomContainerClose;
    this.bottomContainerHeader = bottomContainerHeader;
    this.bottomContainerList = bottomContainerList;
    this.bottomContainerVacCount = bottomContainerVacCount;
    this.bottomMainContainer = bottomMainContainer;
    this.bottomMotionRoot = bottomMotionRoot;
    this.coordinator = coordinator;
    this.getCurrentLocation = getCurrentLocation;
    this.goToHomeLocation = goToHomeLocation;
    this.progress = progress;
  }

  @NonNull
  public static PageSearchWithMapAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWithMapAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The cast relies on the layout's
    // binding class extending this one.
    return (PageSearchWithMapAbTestBinding)inflateInternal(inflater, R.layout.page_search_with_map_ab_test, root, attachToRoot, component);
  }

  @NonNull
  public static PageSearchWithMapAbTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWithMapAbTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflater ignores the layout params on the XML root.
    return (PageSearchWithMapAbTestBinding)inflateInternal(inflater, R.layout.page_search_with_map_ab_test, null, false, component);
  }

  @NonNull
  public static PageSearchWithMapAbTestBinding bind(@NonNull View view) {
    // Delegates with the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageSearchWithMapAbTestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (PageSearchWithMapAbTestBinding)bind(component, view, R.layout.page_search_with_map_ab_test);
  }
}
