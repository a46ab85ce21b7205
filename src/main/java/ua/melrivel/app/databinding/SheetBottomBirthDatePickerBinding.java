/*
 * Holds typed references to the sheet_bottom_birth_date_picker layout's views: the birthDatePicker
 * DatePicker and the save LinearLayout. Instances come from inflate, which builds the tree from
 * that layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component pass DataBindingUtil's default one to the deprecated overloads. Those overloads hand
 * the work to the ViewDataBinding base class.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class SheetBottomBirthDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final DatePicker birthDatePicker;

  @NonNull
  public final LinearLayout save;

  /**
   * Only subclasses construct this. The two views are kept in final fields, and the remaining
   * values go to the base class.
   */
  protected SheetBottomBirthDatePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker birthDatePicker, LinearLayout save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthDatePicker = birthDatePicker;
    this.save = save;
  }

  @NonNull
  public static SheetBottomBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters. The inflated tree joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<SheetBottomBirthDatePickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_birth_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomBirthDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<SheetBottomBirthDatePickerBinding>inflateInternal(inflater, R.layout.sheet_bottom_birth_date_picker, null, false, component);
  }

  public static SheetBottomBirthDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomBirthDatePickerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from sheet_bottom_birth_date_picker for this cast to hold.
    return (SheetBottomBirthDatePickerBinding)bind(component, view, R.layout.sheet_bottom_birth_date_picker);
  }
}
