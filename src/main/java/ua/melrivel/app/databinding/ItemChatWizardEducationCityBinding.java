/*
 * Gives typed access to the two views of the education-city layout, an ImageView and a TextView,
 * and offers several ways to obtain such a binding. The inflate overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * pass the layout id to ViewDataBinding.inflateInternal, and bind goes through
 * ViewDataBinding.bind for a view that is already inflated. A concrete subclass fills both view
 * fields through the protected constructor before any caller sees the object.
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
 * Data-binding type for R.layout.item_chat_wizard_education_city. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardEducationCityBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped view array, and final, so it keeps pointing
   * at the view found when the layout was inflated.
   */
  @NonNull
  public final ImageView educationCityCheck;

  @NonNull
  public final TextView educationCityName;

  /**
   * _localFieldCount tells the base class how many observable fields it watches; the concrete
   * subclass passes 0.
   */
  protected ItemChatWizardEducationCityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView educationCityCheck, TextView educationCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.educationCityCheck = educationCityCheck;
    this.educationCityName = educationCityName;
  }

  @NonNull
  public static ItemChatWizardEducationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so this overload behaves exactly like the
    // component-taking one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding matched to this layout id.
    return ViewDataBinding.<ItemChatWizardEducationCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardEducationCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the overload below passes a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardEducationCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatWizardEducationCityBinding>inflateInternal(inflater, R.layout.item_chat_wizard_education_city, null, false, component);
  }

  public static ItemChatWizardEducationCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardEducationCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects the binding class; the view passed in must be
    // the root of this same layout.
    return (ItemChatWizardEducationCityBinding)bind(component, view, R.layout.item_chat_wizard_education_city);
  }
}
