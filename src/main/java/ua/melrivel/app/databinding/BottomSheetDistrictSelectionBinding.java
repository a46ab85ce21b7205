/*
 * Abstract data binding for the district selection layout, exposing its apply, cancel and bottom
 * view containers, the district RecyclerView and a ProgressBar. The overloads that take no
 * component use DataBindingUtil's default one and defer to deprecated overloads with an explicit
 * component. Those inflate or bind the bottom_sheet_district_selection layout through
 * ViewDataBinding. A concrete subclass passes the five views into the protected constructor, which
 * stores them in final fields.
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

public abstract class BottomSheetDistrictSelectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout apply;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final ProgressBar progress;

  /**
   * The parameters are alphabetical by field name, so a subclass must map its array slots to this
   * order rather than to the order of ids in the layout.
   */
  protected BottomSheetDistrictSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout apply, LinearLayout bottomView, LinearLayout cancel,
      RecyclerView districtList, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.bottomView = bottomView;
    this.cancel = cancel;
    this.districtList = districtList;
    this.progress = progress;
  }

  @NonNull
  public static BottomSheetDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true; otherwise root just
    // shapes its layout params.
    return ViewDataBinding.<BottomSheetDistrictSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_district_selection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetDistrictSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<BottomSheetDistrictSelectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_district_selection, null, false, component);
  }

  public static BottomSheetDistrictSelectionBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetDistrictSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from bottom_sheet_district_selection, or the cast to this type fails.
    return (BottomSheetDistrictSelectionBinding)bind(component, view, R.layout.bottom_sheet_district_selection);
  }
}
