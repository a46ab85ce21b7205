/*
 * Binds the login_tab_view layout and exposes its login and register tabs as final
 * LoginRegisterItemView fields. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view. The forms
 * without a component argument insert DataBindingUtil.getDefaultComponent() before delegating.
 * Only subclasses can construct instances, and they pass both tabs in after locating them.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.tabs.LoginRegisterItemView;

public abstract class LoginTabViewBinding extends ViewDataBinding {
  @NonNull
  public final LoginRegisterItemView loginTab;

  @NonNull
  public final LoginRegisterItemView registerTab;

  /**
   * Stores both tab views once; they are final and annotated non-null, so subclasses must pass
   * views found in the layout.
   */
  protected LoginTabViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginRegisterItemView loginTab, LoginRegisterItemView registerTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginTab = loginTab;
    this.registerTab = registerTab;
  }

  @NonNull
  public static LoginTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as Object.
   */
  @NonNull
  @Deprecated
  public static LoginTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent, and the layout is added to it only when attachToRoot is true.
    return ViewDataBinding.<LoginTabViewBinding>inflateInternal(inflater, R.layout.login_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoginTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, using the given binding component passed as Object.
   */
  @NonNull
  @Deprecated
  public static LoginTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root is detached and the caller must place it in
    // a hierarchy.
    return ViewDataBinding.<LoginTabViewBinding>inflateInternal(inflater, R.layout.login_tab_view, null, false, component);
  }

  public static LoginTabViewBinding bind(@NonNull View view) {
    // Wraps a view previously inflated from login_tab_view rather than inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with the given binding component, passed as Object.
   */
  @Deprecated
  public static LoginTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result; the layout id names the binding the base class should
    // produce.
    return (LoginTabViewBinding)bind(component, view, R.layout.login_tab_view);
  }
}
