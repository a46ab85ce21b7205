/*
 * Exposes the AlertsFavoritesTabView and the FrameLayout of the page_alerts_favorites layout
 * through data binding. Callers use the static inflate and bind overloads, and those without a
 * component fill in DataBindingUtil's default. All of them end in ViewDataBinding, which builds
 * the concrete subclass and feeds the found views into the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.tabs.AlertsFavoritesTabView;

public abstract class PageAlertsFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final AlertsFavoritesTabView alertsFavoritesTabView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stores the tab view and the frame once each, in the order given.
   */
  protected PageAlertsFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AlertsFavoritesTabView alertsFavoritesTabView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertsFavoritesTabView = alertsFavoritesTabView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public static PageAlertsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, and attachToParent reaches inflateInternal unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAlertsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<PageAlertsFavoritesBinding>inflateInternal(inflater, R.layout.page_alerts_favorites, parent, attachToParent, component);
  }

  @NonNull
  public static PageAlertsFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageAlertsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached root.
    return ViewDataBinding.<PageAlertsFavoritesBinding>inflateInternal(inflater, R.layout.page_alerts_favorites, null, false, component);
  }

  public static PageAlertsFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageAlertsFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, narrowed to this type.
    return (PageAlertsFavoritesBinding)bind(component, view, R.layout.page_alerts_favorites);
  }
}
