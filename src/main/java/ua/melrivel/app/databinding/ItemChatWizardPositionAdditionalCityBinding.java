/*
 * Wraps the item_chat_wizard_position_additional_city layout, whose one id'd view is the check box
 * cityName, in a typed binding. The binding is obtained by inflating the layout, optionally into a
 * parent, or by wrapping a view already inflated from it. Inflate overloads all reach
 * ViewDataBinding.inflateInternal, and bind overloads reach the library bind, each keyed by this
 * layout id, so the result is the registered subclass. The component defaults to
 * DataBindingUtil.getDefaultComponent() when not given.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_chat_wizard_position_additional_city. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardPositionAdditionalCityBinding extends ViewDataBinding {
  /**
   * Check box found under id cityName, set once by the constructor.
   */
  @NonNull
  public final CheckBox cityName;

  /**
   * Passes the component, root and local field count to ViewDataBinding before keeping the check
   * box.
   */
  protected ItemChatWizardPositionAdditionalCityBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityName = cityName;
  }

  @NonNull
  public static ItemChatWizardPositionAdditionalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionAdditionalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardPositionAdditionalCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_additional_city, root, attachToRoot, component);
  }

  /**
   * Inflates detached using the default component; the caller decides where to add the root.
   */
  @NonNull
  public static ItemChatWizardPositionAdditionalCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPositionAdditionalCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardPositionAdditionalCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_position_additional_city, null, false, component);
  }

  public static ItemChatWizardPositionAdditionalCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, using the given component.
   */
  @Deprecated
  public static ItemChatWizardPositionAdditionalCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardPositionAdditionalCityBinding)bind(component, view, R.layout.item_chat_wizard_position_additional_city);
  }
}
