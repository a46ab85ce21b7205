/*
 * Exposes the year-picker sheet's DatePicker and save text view as typed fields, and offers static
 * helpers that inflate R.layout.sheet_bottom_year_picker or wrap a view already inflated from it.
 * Every inflate route ends in ViewDataBinding.inflateInternal and every bind route in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when the caller gives
 * no component.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_year_picker. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomYearPickerBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so both view references stay fixed for the binding's
   * life.
   */
  @NonNull
  public final DatePicker educationEndDatePicker;

  @NonNull
  public final TextView save;

  /**
   * Stores the picker and the save view in parameter order; the subclass passes slots 1 and 2 of
   * its mapped array.
   */
  protected SheetBottomYearPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, DatePicker educationEndDatePicker, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationEndDatePicker = educationEndDatePicker;
    this.save = save;
  }

  @NonNull
  public static SheetBottomYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomYearPickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_year_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomYearPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomYearPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the sheet root gets no LayoutParams until it is added to a
    // container.
    return ViewDataBinding.<SheetBottomYearPickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_year_picker, null, false, component);
  }

  public static SheetBottomYearPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomYearPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SheetBottomYearPickerBinding)bind(component, view, R.layout.sheet_bottom_year_picker);
  }
}
