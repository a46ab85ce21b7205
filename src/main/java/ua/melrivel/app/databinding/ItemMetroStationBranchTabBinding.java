/*
 * Exposes the item_metro_station_branch_tab layout as a data-binding type with one TextView,
 * tvTabItem. All inflate and bind overloads finish in the library's inflateInternal or bind with
 * this layout id. The non-deprecated ones first supply DataBindingUtil's default component.
 * Instances come only through these helpers, since the constructor is protected and the library
 * picks the concrete class by layout id.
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

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_metro_station_branch_tab. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemMetroStationBranchTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabItem;

  /**
   * _localFieldCount tells the base class how many observable fields a subclass tracks; tvTabItem
   * is fixed at construction.
   */
  protected ItemMetroStationBranchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTabItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabItem = tvTabItem;
  }

  @NonNull
  public static ItemMetroStationBranchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless DataBindingUtil.setDefaultComponent set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetroStationBranchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are handed unchanged to the inflater.
    return ViewDataBinding.<ItemMetroStationBranchTabBinding>inflateInternal(inflater, R.layout.item_metro_station_branch_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMetroStationBranchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMetroStationBranchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, returning a standalone root.
    return ViewDataBinding.<ItemMetroStationBranchTabBinding>inflateInternal(inflater, R.layout.item_metro_station_branch_tab, null, false, component);
  }

  public static ItemMetroStationBranchTabBinding bind(@NonNull View view) {
    // This overload is not annotated @NonNull, unlike inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMetroStationBranchTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout; the layout id decides which implementation is created
    // before the cast.
    return (ItemMetroStationBranchTabBinding)bind(component, view, R.layout.item_metro_station_branch_tab);
  }
}
