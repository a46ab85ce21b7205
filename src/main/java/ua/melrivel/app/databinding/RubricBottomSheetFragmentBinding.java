/*
 * Declares the views of the rubric bottom sheet layout: apply and cancel containers, the main
 * container and an ExpandableListView. Its static factories inflate
 * R.layout.rubric_bottom_sheet_fragment, or attach to an existing view, through the data binding
 * library, which creates the concrete binding and returns it cast to this type. The constructor
 * just stores the four views, which stay fixed afterwards.
 */
package ua.melrivel.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ua.melrivel.app.R;

public abstract class RubricBottomSheetFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout apply;
    @NonNull
    public final android.widget.LinearLayout cancel;
    @NonNull
    public final android.widget.LinearLayout mainContainer;
    @NonNull
    public final android.widget.ExpandableListView rubricList;
    /**
     * _localFieldCount goes straight to the superclass and sets how many observable fields it
     * watches.
     */
    protected RubricBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout apply
        , android.widget.LinearLayout cancel
        , android.widget.LinearLayout mainContainer
        , android.widget.ExpandableListView rubricList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apply = apply;
        this.cancel = cancel;
        this.mainContainer = mainContainer;
        this.rubricList = rubricList;
    }
    @NonNull
    public static RubricBottomSheetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is null unless one was
        // installed.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RubricBottomSheetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout is attached to root only when attachToRoot is true; the returned binding's
        // type is decided by the library from the layout id.
        return (RubricBottomSheetFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rubric_bottom_sheet_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RubricBottomSheetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the root comes back detached and without container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RubricBottomSheetFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the parent-taking overload with a null parent and attachToRoot false.
        return (RubricBottomSheetFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.rubric_bottom_sheet_fragment, null, false, component);
    }
    public static RubricBottomSheetFragmentBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view of this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RubricBottomSheetFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (RubricBottomSheetFragmentBinding)bind(component, view, R.layout.rubric_bottom_sheet_fragment);
    }
}
