/*
 * Exposes the list, the position input with its container, and the save LinearLayout of
 * sheet_bottom_position_search. Static factories either inflate that layout or bind an existing
 * view of it. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads that lack a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class SheetBottomPositionSearchBinding extends ViewDataBinding {

    /**
     * All four fields are final and assigned once in the constructor, and callers reach the views
     * through them.
     */
    public final RecyclerView list;
    public final TextInputLayout positionContainer;
    public final TextInputEditText positionInput;
    public final LinearLayout save;

    @Deprecated
    public static SheetBottomPositionSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view later.
        return (SheetBottomPositionSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_position_search, root, attachToRoot, component);
    }
    @Deprecated
    public static SheetBottomPositionSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return (SheetBottomPositionSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_position_search, null, false, component);
    }
    public static SheetBottomPositionSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SheetBottomPositionSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetBottomPositionSearchBinding bind(View view, Object component) {
        return (SheetBottomPositionSearchBinding)bind(component, view, R.layout.sheet_bottom_position_search);
    }
    public static SheetBottomPositionSearchBinding bind(View view) {
        // Binds a view already inflated from sheet_bottom_position_search, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected SheetBottomPositionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView list
        , TextInputLayout positionContainer
        , TextInputEditText positionInput
        , LinearLayout save
    ) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.positionContainer = positionContainer;
        this.positionInput = positionInput;
        this.save = save;
    }

}
