/*
 * Wraps sheet_bottom_login_employer and exposes its one LinearLayout, gotoEmployerApp. Static
 * factories either inflate the layout or bind an existing view of it, and each passes the layout
 * id to ViewDataBinding, defaulting the component to DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class SheetBottomLoginEmployerBinding extends ViewDataBinding {

    public final LinearLayout gotoEmployerApp;

    @Deprecated
    public static SheetBottomLoginEmployerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The result is the binding of the freshly inflated layout, which is attached to root only
        // when attachToRoot is true.
        return (SheetBottomLoginEmployerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_login_employer, root, attachToRoot, component);
    }
    @Deprecated
    public static SheetBottomLoginEmployerBinding inflate(LayoutInflater inflater, Object component) {
        return (SheetBottomLoginEmployerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sheet_bottom_login_employer, null, false, component);
    }
    public static SheetBottomLoginEmployerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static SheetBottomLoginEmployerBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so no parent layout parameters are applied and nothing is attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SheetBottomLoginEmployerBinding bind(View view, Object component) {
        return (SheetBottomLoginEmployerBinding)bind(component, view, R.layout.sheet_bottom_login_employer);
    }
    public static SheetBottomLoginEmployerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    protected SheetBottomLoginEmployerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout gotoEmployerApp
    ) {
        // The base class receives the component, the root and the number of observed fields, while
        // this class only stores the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.gotoEmployerApp = gotoEmployerApp;
    }

}
