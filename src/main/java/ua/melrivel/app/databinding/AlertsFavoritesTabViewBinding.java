/*
 * Declares the data-binding type for the alerts_favorites_tab_view layout and exposes its two
 * AlertsFavoritesItemView tabs as final fields. Each inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). AlertsFavoritesTabViewBindingImpl passes the mapped
 * tab views to the protected constructor.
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
import ua.melrivel.app.ui.tabs.AlertsFavoritesItemView;

public abstract class AlertsFavoritesTabViewBinding extends ViewDataBinding {
  @NonNull
  public final AlertsFavoritesItemView alertsTab;

  @NonNull
  public final AlertsFavoritesItemView favoritesTab;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The two tab fields are assigned once here
   * and never change.
   */
  protected AlertsFavoritesTabViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AlertsFavoritesItemView alertsTab,
      AlertsFavoritesItemView favoritesTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsTab = alertsTab;
    this.favoritesTab = favoritesTab;
  }

  @NonNull
  public static AlertsFavoritesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertsFavoritesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through to the library's inflation instead of being handled by hand,
    // unlike the view-binding classes in this package.
    return ViewDataBinding.<AlertsFavoritesTabViewBinding>inflateInternal(inflater, R.layout.alerts_favorites_tab_view, root, attachToRoot, component);
  }

  @NonNull
  public static AlertsFavoritesTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertsFavoritesTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left unattached and gets no parent
    // layout params.
    return ViewDataBinding.<AlertsFavoritesTabViewBinding>inflateInternal(inflater, R.layout.alerts_favorites_tab_view, null, false, component);
  }

  public static AlertsFavoritesTabViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertsFavoritesTabViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, so the result is cast to
    // this type.
    return (AlertsFavoritesTabViewBinding)bind(component, view, R.layout.alerts_favorites_tab_view);
  }
}
