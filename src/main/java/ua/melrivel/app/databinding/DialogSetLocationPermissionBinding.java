/*
 * Declares the data-binding type for the location-permission dialog, exposing a close image and an
 * open-settings text view as public final fields. Instances come from the static factories. These
 * all funnel into ViewDataBinding.inflateInternal for a fresh view tree, or into bind for a view
 * already inflated, always with the dialog_set_location_permission layout id. Each deprecated
 * overload takes an explicit component; its non-deprecated sibling passes
 * DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView openSettings;

  protected DialogSetLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, TextView openSettings) {
    // Fields are assigned after super returns, so they are still null while the base constructor
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.openSettings = openSettings;
  }

  @NonNull
  public static DialogSetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetLocationPermissionBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_set_location_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<DialogSetLocationPermissionBinding>inflateInternal(inflater, ua.melrivel.app.R.layout.dialog_set_location_permission, null, false, component);
  }

  public static DialogSetLocationPermissionBinding bind(@NonNull View view) {
    // Delegates with the default component, so callers without a custom component need only this
    // overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetLocationPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetLocationPermissionBinding)bind(component, view, ua.melrivel.app.R.layout.dialog_set_location_permission);
  }
}
