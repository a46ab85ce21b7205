/*
 * Exposes the check image and name text of the item_chat_wizard_no_pos_sphere_sub_rubrubric layout
 * as typed, non-null fields. The binding can be created by inflating the layout, optionally into a
 * parent, or by wrapping a view that was already inflated from it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the library bind, both with this
 * layout id, so the result is the subclass registered for it. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardNoPosSphereSubRubrubricBinding extends ViewDataBinding {
  /**
   * Image view under id noPositionSphereSubRubricCheck, set once in the constructor.
   */
  @NonNull
  public final ImageView noPositionSphereSubRubricCheck;

  /**
   * Text view under id noPositionSphereSubRubricName, set the same way.
   */
  @NonNull
  public final TextView noPositionSphereSubRubricName;

  protected ItemChatWizardNoPosSphereSubRubrubricBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView noPositionSphereSubRubricCheck, TextView noPositionSphereSubRubricName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noPositionSphereSubRubricCheck = noPositionSphereSubRubricCheck;
    this.noPositionSphereSubRubricName = noPositionSphereSubRubricName;
  }

  @NonNull
  public static ItemChatWizardNoPosSphereSubRubrubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with an explicit component; with attachToRoot true the inflated root is
   * also added to the given parent.
   */
  @NonNull
  @Deprecated
  public static ItemChatWizardNoPosSphereSubRubrubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardNoPosSphereSubRubrubricBinding>inflateInternal(inflater, R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardNoPosSphereSubRubrubricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardNoPosSphereSubRubrubricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardNoPosSphereSubRubrubricBinding>inflateInternal(inflater, R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric, null, false, component);
  }

  /**
   * Binds an existing view with the default component.
   */
  public static ItemChatWizardNoPosSphereSubRubrubricBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardNoPosSphereSubRubrubricBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardNoPosSphereSubRubrubricBinding)bind(component, view, R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric);
  }
}
