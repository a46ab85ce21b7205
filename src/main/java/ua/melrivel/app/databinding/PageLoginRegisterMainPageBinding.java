/*
 * Data-binding type for the combined login and register page, exposing a close TextView and a
 * LoginRegisterTabView. Every inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.page_login_register_main_page, and bind calls the library with that same id. The
 * library returns the implementation registered for the id, and the overloads without a component
 * use DataBindingUtil's default.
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
import ua.melrivel.app.ui.tabs.LoginRegisterTabView;

/**
 * Data-binding type for R.layout.page_login_register_main_page. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageLoginRegisterMainPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final LoginRegisterTabView loginRegisterTabView;

  /**
   * Takes the two views and forwards _localFieldCount to the base class, which uses it to size its
   * observer slots.
   */
  protected PageLoginRegisterMainPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView close, LoginRegisterTabView loginRegisterTabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.loginRegisterTabView = loginRegisterTabView;
  }

  @NonNull
  public static PageLoginRegisterMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params for the inflated view; attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginRegisterMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageLoginRegisterMainPageBinding>inflateInternal(inflater, R.layout.page_login_register_main_page, root, attachToRoot, component);
  }

  @NonNull
  public static PageLoginRegisterMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageLoginRegisterMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null; it is handed to inflateInternal unchanged.
    return ViewDataBinding.<PageLoginRegisterMainPageBinding>inflateInternal(inflater, R.layout.page_login_register_main_page, null, false, component);
  }

  public static PageLoginRegisterMainPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageLoginRegisterMainPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from page_login_register_main_page.
    return (PageLoginRegisterMainPageBinding)bind(component, view, R.layout.page_login_register_main_page);
  }
}
