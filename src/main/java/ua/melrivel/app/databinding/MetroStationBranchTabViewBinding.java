/*
 * Gives typed access to the two MetroStationBranchItemView tabs of the
 * metro_station_branch_tab_view layout. The static inflate and bind overloads supply
 * DataBindingUtil's default component where none is passed and delegate to ViewDataBinding.
 * ViewDataBinding creates the concrete subclass and passes the found tabs to the protected
 * constructor, which assigns both final fields once.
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
import ua.melrivel.app.ui.tabs.MetroStationBranchItemView;

public abstract class MetroStationBranchTabViewBinding extends ViewDataBinding {
  @NonNull
  public final MetroStationBranchItemView tabBranch;

  @NonNull
  public final MetroStationBranchItemView tabStations;

  /**
   * Takes tabBranch first, then tabStations. Both have the same type, so swapped arguments would
   * silently swap the fields instead of failing to compile.
   */
  protected MetroStationBranchTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MetroStationBranchItemView tabBranch,
      MetroStationBranchItemView tabStations) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabBranch = tabBranch;
    this.tabStations = tabStations;
  }

  @NonNull
  public static MetroStationBranchTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, and attachToParent goes through unchanged to decide
    // whether the root is added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroStationBranchTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<MetroStationBranchTabViewBinding>inflateInternal(inflater, R.layout.metro_station_branch_tab_view, parent, attachToParent, component);
  }

  @NonNull
  public static MetroStationBranchTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MetroStationBranchTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root stays detached.
    return ViewDataBinding.<MetroStationBranchTabViewBinding>inflateInternal(inflater, R.layout.metro_station_branch_tab_view, null, false, component);
  }

  public static MetroStationBranchTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MetroStationBranchTabViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and narrows the result to this type.
    return (MetroStationBranchTabViewBinding)bind(component, view, R.layout.metro_station_branch_tab_view);
  }
}
