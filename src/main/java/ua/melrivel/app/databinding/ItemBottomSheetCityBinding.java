/*
 * Abstract data-binding class for item_bottom_sheet_city that exposes its cityName TextView.
 * Inflate and bind calls funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. Callers therefore receive the registry's subclass for the layout. Overloads
 * lacking a component delegate with DataBindingUtil.getDefaultComponent().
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
 * Data-binding type for R.layout.item_bottom_sheet_city. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemBottomSheetCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  /**
   * The subclass passes cityName after taking it from its slot array. The base gets the component,
   * the root and the local field count.
   */
  protected ItemBottomSheetCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ItemBottomSheetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag reach the inflater unchanged, so true with a parent adds the root
    // to it.
    return ViewDataBinding.<ItemBottomSheetCityBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBottomSheetCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBottomSheetCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the root is inflated alone, without parent layout params.
    return ViewDataBinding.<ItemBottomSheetCityBinding>inflateInternal(inflater, R.layout.item_bottom_sheet_city, null, false, component);
  }

  public static ItemBottomSheetCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBottomSheetCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view's layout to be item_bottom_sheet_city.
    return (ItemBottomSheetCityBinding)bind(component, view, R.layout.item_bottom_sheet_city);
  }
}
