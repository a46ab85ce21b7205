/*
 * Holds typed references to the two views of the education-name layout, a TextView and an
 * ImageView, plus static helpers that create or find the binding. Helpers without a component
 * obtain DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * give the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. What comes back
 * is the concrete subclass, which has already filled both fields through the protected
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
 * Data-binding type for R.layout.item_chat_wizard_education_name. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardEducationNameBinding extends ViewDataBinding {
  /**
   * Final, set once in the constructor from the mapped array.
   */
  @NonNull
  public final TextView educationName;

  @NonNull
  public final ImageView educationNameCheck;

  /**
   * The text view precedes the image view, and the subclass passes its mapped views in that order.
   */
  protected ItemChatWizardEducationNameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView educationName, ImageView educationNameCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationName = educationName;
    this.educationNameCheck = educationNameCheck;
  }

  @NonNull
  public static ItemChatWizardEducationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the call matches the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the layout id.
    return ViewDataBinding.<ItemChatWizardEducationNameBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_name, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardEducationNameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the next overload uses a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root leaves the inflated view without parent layout params.
    return ViewDataBinding.<ItemChatWizardEducationNameBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_name, null, false, component);
  }

  public static ItemChatWizardEducationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardEducationNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, which makes the cast hold; view must be this
    // layout's root.
    return (ItemChatWizardEducationNameBinding)bind(component, view, R.layout.item_chat_wizard_education_name);
  }
}
