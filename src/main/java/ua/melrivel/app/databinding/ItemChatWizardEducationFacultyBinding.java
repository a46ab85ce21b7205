/*
 * Exposes the two views of the education-faculty layout, a TextView and an ImageView, as public
 * fields, together with static ways to create or look up the binding. Calls without a component
 * first fetch DataBindingUtil.getDefaultComponent() and then defer to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * return the concrete subclass. That subclass sets both fields through the protected constructor
 * while the object is being built.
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
 * Data-binding type for R.layout.item_chat_wizard_education_faculty. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardEducationFacultyBinding extends ViewDataBinding {
  /**
   * Final and set only by the constructor, so it stays bound to the view located at inflation
   * time.
   */
  @NonNull
  public final TextView educationFaculty;

  @NonNull
  public final ImageView educationFacultyCheck;

  /**
   * Parameter order is the text view, then the image view; subclasses must pass their mapped views
   * in this order.
   */
  protected ItemChatWizardEducationFacultyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView educationFaculty, ImageView educationFacultyCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationFaculty = educationFaculty;
    this.educationFacultyCheck = educationFacultyCheck;
  }

  @NonNull
  public static ItemChatWizardEducationFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload behaves exactly like the deprecated
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only if attachToRoot is true,
    // and returns the binding registered for the layout id.
    return ViewDataBinding.<ItemChatWizardEducationFacultyBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_faculty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardEducationFacultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the overload below passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationFacultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root means the new view gets no parent layout params and is left unattached.
    return ViewDataBinding.<ItemChatWizardEducationFacultyBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_faculty, null, false, component);
  }

  public static ItemChatWizardEducationFacultyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardEducationFacultyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding type; view should be the root of
    // that layout.
    return (ItemChatWizardEducationFacultyBinding)bind(component, view, R.layout.item_chat_wizard_education_faculty);
  }
}
