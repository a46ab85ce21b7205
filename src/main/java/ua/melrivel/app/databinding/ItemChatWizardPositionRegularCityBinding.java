/*
 * Exposes the city name text view of the regular city item and the static helpers that inflate or
 * bind that layout. The non-deprecated inflate forms add DataBindingUtil's default component and
 * defer to the deprecated forms. The deprecated forms call inflateInternal with this layout's id.
 * bind wraps a view that is already inflated.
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

/**
 * Data-binding type for R.layout.item_chat_wizard_position_regular_city. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardPositionRegularCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityName;

  /**
   * The subclass hands over the local field count and the city name view it found; the final field
   * keeps that view for good.
   */
  protected ItemChatWizardPositionRegularCityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ItemChatWizardPositionRegularCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionRegularCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends its layout params; the view is not added to it.
    return ViewDataBinding.<ItemChatWizardPositionRegularCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_regular_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardPositionRegularCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionRegularCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root carries no container layout params until it is placed in
    // one.
    return ViewDataBinding.<ItemChatWizardPositionRegularCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_regular_city, null, false, component);
  }

  public static ItemChatWizardPositionRegularCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardPositionRegularCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, because lookup uses this layout
    // id.
    return (ItemChatWizardPositionRegularCityBinding)bind(component, view, R.layout.item_chat_wizard_position_regular_city);
  }
}
