/*
 * Holds the city input field and the results list of the city picker sheet, and provides the
 * factories that create the binding. Each inflate overload reaches ViewDataBinding.inflateInternal
 * with R.layout.sheet_bottom_city_picker, and each bind overload reaches ViewDataBinding.bind with
 * that id. Calls without a component use DataBindingUtil.getDefaultComponent().
 * SheetBottomCityPickerBindingImpl passes the two views into the protected constructor, which
 * keeps them in final fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_city_picker. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomCityPickerBinding extends ViewDataBinding {
  @NonNull
  public final EditText cityInput;

  @NonNull
  public final RecyclerView list;

  /**
   * SheetBottomCityPickerBindingImpl passes slot 1 as cityInput and slot 2 as list, so the
   * parameter order and the slot map agree.
   */
  protected SheetBottomCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText cityInput, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityInput = cityInput;
    this.list = list;
  }

  /**
   * A non-null root resolves the sheet root's layout params against that parent; attachToRoot true
   * adds the view to it as well.
   */
  @NonNull
  public static SheetBottomCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomCityPickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends with a null parent and attachToRoot false, so the caller attaches the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCityPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBottomCityPickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_city_picker, null, false, component);
  }

  public static SheetBottomCityPickerBinding bind(@NonNull View view) {
    // Binding lookup uses R.layout.sheet_bottom_city_picker, so view should be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomCityPickerBinding)bind(component, view, R.layout.sheet_bottom_city_picker);
  }
}
