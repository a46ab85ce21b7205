/*
 * Exposes the single CheckBox of the employment-type layout and the static calls that inflate or
 * look up its binding. Calls without a component fetch DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The concrete subclass sets the CheckBox field through the protected
 * constructor.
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
 * Data-binding type for R.layout.item_chat_wizard_employment_type. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardEmploymentTypeBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so it keeps the CheckBox found at inflation.
   */
  @NonNull
  public final CheckBox employmentTypeName;

  /**
   * Takes one view after the base arguments, matching the layout's single mapped child.
   */
  protected ItemChatWizardEmploymentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox employmentTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.employmentTypeName = employmentTypeName;
  }

  @NonNull
  public static ItemChatWizardEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only if attachToRoot is true,
    // and returns the binding mapped to the layout id.
    return ViewDataBinding.<ItemChatWizardEmploymentTypeBinding>inflateInternal(inflater, R.layout.item_chat_wizard_employment_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the next overload passes a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEmploymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the inflated view has no parent params and stays detached.
    return ViewDataBinding.<ItemChatWizardEmploymentTypeBinding>inflateInternal(inflater, R.layout.item_chat_wizard_employment_type, null, false, component);
  }

  public static ItemChatWizardEmploymentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardEmploymentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding class; view must be this layout's
    // root.
    return (ItemChatWizardEmploymentTypeBinding)bind(component, view, R.layout.item_chat_wizard_employment_type);
  }
}
