/*
 * Exposes the language input, its container and the list from sheet_bottom_language_picker, with
 * static factories that either inflate that layout or bind an existing view of it. The factories
 * all funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The
 * overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public abstract class SheetBottomLanguagePickerBinding extends ViewDataBinding {

    public final TextInputEditText languageInput;
    public final TextInputLayout languageInputContainer;
    public final RecyclerView list;

    @Deprecated
    public static SheetBottomLanguagePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates sheet_bottom_language_picker into root when attachToRoot is
        // true and returns its binding.
        return (SheetBottomLanguagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_language_picker, root, attachToRoot, component);
    }
    @Deprecated
    public static SheetBottomLanguagePickerBinding inflate(LayoutInflater inflater, Object component) {
        // Same as above but with no parent and no attaching, so the caller places the returned
        // root itself.
        return (SheetBottomLanguagePickerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_language_picker, null, false, component);
    }
    public static SheetBottomLanguagePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SheetBottomLanguagePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetBottomLanguagePickerBinding bind(View view, Object component) {
        return (SheetBottomLanguagePickerBinding)bind(component, view, R.layout.sheet_bottom_language_picker);
    }
    public static SheetBottomLanguagePickerBinding bind(View view) {
        // Looks up or creates the binding for a view already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected SheetBottomLanguagePickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText languageInput
        , TextInputLayout languageInputContainer
        , RecyclerView list
    ) {
        // _localFieldCount tells the base class how many observed fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.languageInput = languageInput;
        this.languageInputContainer = languageInputContainer;
        this.list = list;
    }

}
