/*
 * Data-binding type for the district selection page, exposing apply and cancel TextViews, a bottom
 * LinearLayout, the district RecyclerView and a ProgressBar. Callers get an instance from an
 * inflate overload or from bind on an already inflated view. All paths use
 * R.layout.page_district_selection, so the library picks the implementation registered for that
 * layout. The overloads without a component use DataBindingUtil's default component.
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
 * Data-binding type for R.layout.page_district_selection. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageDistrictSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final ProgressBar progress;

  /**
   * Views are passed in alphabetical field order; implementations must map their slots to these
   * positions.
   */
  protected PageDistrictSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView apply, LinearLayout bottomView, TextView cancel, RecyclerView districtList, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.districtList = districtList;
    this.progress = progress;
  }

  @NonNull
  public static PageDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view; attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageDistrictSelectionBinding>inflateInternal(inflater, R.layout.page_district_selection, root, attachToRoot, component);
  }

  @NonNull
  public static PageDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and may be null.
    return ViewDataBinding.<PageDistrictSelectionBinding>inflateInternal(inflater, R.layout.page_district_selection, null, false, component);
  }

  public static PageDistrictSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageDistrictSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from page_district_selection; a view from another layout
    // yields a different binding type.
    return (PageDistrictSelectionBinding)bind(component, view, R.layout.page_district_selection);
  }
}
