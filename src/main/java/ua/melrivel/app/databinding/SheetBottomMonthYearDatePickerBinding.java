/*
 * Exposes the DatePicker and the two LinearLayouts, save and skipEndWorkDate, of
 * sheet_bottom_month_year_date_picker. Static factories either inflate that layout or bind a view
 * already inflated from it. Every factory passes this layout id to ViewDataBinding, and the
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class SheetBottomMonthYearDatePickerBinding extends ViewDataBinding {

    public final DatePicker birthDatePicker;
    public final LinearLayout save;
    public final LinearLayout skipEndWorkDate;

    @Deprecated
    public static SheetBottomMonthYearDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout with root as its parent, attaches it only when attachToRoot is true,
        // and casts the returned binding.
        return (SheetBottomMonthYearDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_month_year_date_picker, root, attachToRoot, component);
    }
    @Deprecated
    public static SheetBottomMonthYearDatePickerBinding inflate(LayoutInflater inflater, Object component) {
        return (SheetBottomMonthYearDatePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_month_year_date_picker, null, false, component);
    }
    public static SheetBottomMonthYearDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SheetBottomMonthYearDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetBottomMonthYearDatePickerBinding bind(View view, Object component) {
        // The cast holds only if view came from sheet_bottom_month_year_date_picker.
        return (SheetBottomMonthYearDatePickerBinding)bind(component, view, R.layout.sheet_bottom_month_year_date_picker);
    }
    public static SheetBottomMonthYearDatePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected SheetBottomMonthYearDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DatePicker birthDatePicker
        , LinearLayout save
        , LinearLayout skipEndWorkDate
    ) {
        // The base class stores the component and root, and the three final view fields are then
        // assigned once.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDatePicker = birthDatePicker;
        this.save = save;
        this.skipEndWorkDate = skipEndWorkDate;
    }

}
