/*
 * Holds typed references to the views of the sheet_bottom_education_name layout and offers static
 * ways to obtain them, either by inflating that layout or by binding a view already inflated from
 * it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the four views through the
 * protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public abstract class SheetBottomEducationNameBinding extends ViewDataBinding {

    /**
     * The four view fields are final and set once by the constructor, and callers read them
     * directly.
     */
    public final LinearLayout doneButton;
    public final TextInputEditText educationNameInput;
    public final TextInputLayout educationNameInputLayout;
    public final RecyclerView educationNameList;

    @Deprecated
    public static SheetBottomEducationNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated layout is added to root, and the cast returns the
        // binding for that layout.
        return (SheetBottomEducationNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_education_name, root, attachToRoot, component);
    }
    @Deprecated
    public static SheetBottomEducationNameBinding inflate(LayoutInflater inflater, Object component) {
        return (SheetBottomEducationNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_education_name, null, false, component);
    }
    public static SheetBottomEducationNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SheetBottomEducationNameBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetBottomEducationNameBinding bind(View view, Object component) {
        // Returns the binding for view, which must come from sheet_bottom_education_name for the
        // cast to hold.
        return (SheetBottomEducationNameBinding)bind(component, view, R.layout.sheet_bottom_education_name);
    }
    public static SheetBottomEducationNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected SheetBottomEducationNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout doneButton
        , TextInputEditText educationNameInput
        , TextInputLayout educationNameInputLayout
        , RecyclerView educationNameList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doneButton = doneButton;
        this.educationNameInput = educationNameInput;
        this.educationNameInputLayout = educationNameInputLayout;
        this.educationNameList = educationNameList;
    }

}
