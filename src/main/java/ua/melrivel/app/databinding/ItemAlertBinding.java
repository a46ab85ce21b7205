/*
 * Declares public handles to four views of the item_alert layout: the LinearLayout alertContainer
 * and the TextViews alertEditButton, city and title. Static helpers inflate or bind the layout
 * through ViewDataBinding, which builds the concrete subclass registered for the layout id.
 * Helpers without a component argument supply DataBindingUtil's default component and forward to
 * the deprecated overloads.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_alert. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertContainer;

  @NonNull
  public final TextView alertEditButton;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView title;

  /**
   * alertContainer is a child LinearLayout, not the root; the concrete subclass passes it from
   * slot 1 and the rest from slots 4, 3 and 2.
   */
  protected ItemAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout alertContainer, TextView alertEditButton, TextView city, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertContainer = alertContainer;
    this.alertEditButton = alertEditButton;
    this.city = city;
    this.title = title;
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when not null, supplies layout params; the new view joins root only if attachToRoot is
    // true.
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAlertBinding>inflateInternal(inflater, R.layout.item_alert, null, false, component);
  }

  public static ItemAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be a root inflated from item_alert for the layout-id lookup to return this type.
    return (ItemAlertBinding)bind(component, view, R.layout.item_alert);
  }
}
