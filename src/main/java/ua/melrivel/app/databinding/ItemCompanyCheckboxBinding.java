/*
 * Abstract data-binding holder for the item_company_checkbox layout, exposing its one
 * AppCompatCheckBox as companyName. Overloads without a component pass DataBindingUtil's default
 * component. All routes end in ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.item_company_checkbox, which creates the concrete binding that fills this class through
 * the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class ItemCompanyCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox companyName;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields; the concrete
   * binding passes 0, so nothing is observed.
   */
  protected ItemCompanyCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox companyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
  }

  @NonNull
  public static ItemCompanyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyCheckboxBinding>inflateInternal(inflater, R.layout.item_company_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the row detached, with no parent layout
    // params.
    return ViewDataBinding.<ItemCompanyCheckboxBinding>inflateInternal(inflater, R.layout.item_company_checkbox, null, false, component);
  }

  @NonNull
  public static ItemCompanyCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds for view, and the cast relies on view
    // being an item_company_checkbox root.
    return (ItemCompanyCheckboxBinding)bind(component, view, R.layout.item_company_checkbox);
  }
}
