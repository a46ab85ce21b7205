/*
 * Holds the three views of the company search sheet, companyInput, list and save, and provides the
 * static factories that create the binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.sheet_bottom_company_search, and every bind
 * overload ends in ViewDataBinding.bind with the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete binding hands the views to the protected
 * constructor, which stores them once in final fields.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_company_search. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomCompanySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText companyInput;

  @NonNull
  public final RecyclerView list;

  /**
   * Here the save view is a TextView.
   */
  @NonNull
  public final TextView save;

  /**
   * A subclass must pass the views in this order, input, list and then save, each cast from its
   * mapped slot.
   */
  protected SheetBottomCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText companyInput, RecyclerView list, TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyInput = companyInput;
    this.list = list;
    this.save = save;
  }

  /**
   * A non-null root resolves the root element's layout params against that parent; attachToRoot
   * true also adds the view to it.
   */
  @NonNull
  public static SheetBottomCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomCompanySearchBinding>inflateInternal(inflater, R.layout.sheet_bottom_company_search, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to inflateInternal with a null parent and no attach, so the caller must add
    // the returned view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SheetBottomCompanySearchBinding>inflateInternal(inflater, R.layout.sheet_bottom_company_search, null, false, component);
  }

  public static SheetBottomCompanySearchBinding bind(@NonNull View view) {
    // The binding is found by R.layout.sheet_bottom_company_search, so view should be that
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomCompanySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, then the view and the layout id, matching the order that
    // ViewDataBinding.bind takes.
    return (SheetBottomCompanySearchBinding)bind(component, view, R.layout.sheet_bottom_company_search);
  }
}
