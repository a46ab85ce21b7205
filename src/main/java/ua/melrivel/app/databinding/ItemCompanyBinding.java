/*
 * Abstract data-binding holder for the item_company layout, exposing its one TextView as company.
 * Overloads without a component pass DataBindingUtil's default component. Every path ends in
 * ViewDataBinding's inflateInternal or bind, keyed by R.layout.item_company, which builds the
 * concrete binding that fills this class through the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

public abstract class ItemCompanyBinding extends ViewDataBinding {
  @NonNull
  public final TextView company;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields; the
   * concrete binding passes 0.
   */
  protected ItemCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView company) {
    super(_bindingComponent, _root, _localFieldCount);
    this.company = company;
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the row detached and without parent layout
    // params.
    return ViewDataBinding.<ItemCompanyBinding>inflateInternal(inflater, R.layout.item_company, null, false, component);
  }

  @NonNull
  public static ItemCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast relies on view
    // being an item_company root.
    return (ItemCompanyBinding)bind(component, view, R.layout.item_company);
  }
}
