/*
 * Binds the two views of the education-level layout, an ImageView and a TextView, to public final
 * fields and provides inflate and bind entry points for them. Overloads without a component call
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking versions. Those pass
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, whose result is the
 * registered concrete subclass. That subclass supplies the views through the protected
 * constructor.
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
 * Data-binding type for R.layout.item_chat_wizard_education_level. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardEducationLevelBinding extends ViewDataBinding {
  /**
   * Final, and written only in the constructor with the view mapped at inflation.
   */
  @NonNull
  public final ImageView educationLevelCheck;

  @NonNull
  public final TextView educationLevelName;

  /**
   * The image view comes before the text view in this signature, which decides the order of the
   * arguments the subclass passes.
   */
  protected ItemChatWizardEducationLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView educationLevelCheck, TextView educationLevelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationLevelCheck = educationLevelCheck;
    this.educationLevelName = educationLevelName;
  }

  @NonNull
  public static ItemChatWizardEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the result matches a call to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding tied to the layout id.
    return ViewDataBinding.<ItemChatWizardEducationLevelBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardEducationLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: the overload below uses a null root and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view has no parent layout params and is not attached
    // anywhere.
    return ViewDataBinding.<ItemChatWizardEducationLevelBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_level, null, false, component);
  }

  public static ItemChatWizardEducationLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardEducationLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the layout id determines the binding class; view must be this
    // layout's root.
    return (ItemChatWizardEducationLevelBinding)bind(component, view, R.layout.item_chat_wizard_education_level);
  }
}
