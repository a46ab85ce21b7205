/*
 * Exposes the single check box of the item_chat_wizard_pos_sphere_rubrics layout as a typed field.
 * The binding is created by inflating that layout or by wrapping a view inflated from it. Inflate
 * overloads funnel into ViewDataBinding.inflateInternal and bind overloads into the library bind,
 * both with this layout id, so the returned object is the subclass registered for it. Overloads
 * that omit the component supply DataBindingUtil.getDefaultComponent().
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
 * Data-binding type for R.layout.item_chat_wizard_pos_sphere_rubrics. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardPosSphereRubricsBinding extends ViewDataBinding {
  /**
   * Check box under id positionSphereRubric, the only view this binding exposes.
   */
  @NonNull
  public final CheckBox positionSphereRubric;

  protected ItemChatWizardPosSphereRubricsBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox positionSphereRubric) {
    super(_bindingComponent, _root, _localFieldCount);
    this.positionSphereRubric = positionSphereRubric;
  }

  @NonNull
  public static ItemChatWizardPosSphereRubricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPosSphereRubricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardPosSphereRubricsBinding>inflateInternal(inflater, R.layout.item_chat_wizard_pos_sphere_rubrics, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardPosSphereRubricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardPosSphereRubricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and its XML layout parameters
    // unresolved.
    return ViewDataBinding.<ItemChatWizardPosSphereRubricsBinding>inflateInternal(inflater, R.layout.item_chat_wizard_pos_sphere_rubrics, null, false, component);
  }

  public static ItemChatWizardPosSphereRubricsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardPosSphereRubricsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatWizardPosSphereRubricsBinding)bind(component, view, R.layout.item_chat_wizard_pos_sphere_rubrics);
  }
}
