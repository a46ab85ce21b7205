/*
 * Provides typed fields for the two views of the last-company layout, an ImageView and a TextView,
 * and static helpers to inflate or bind it. Helpers without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking overloads. Those hand
 * the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass
 * they return has already set both fields through the protected constructor.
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
 * Data-binding type for R.layout.item_chat_wizard_exp_last_company. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardExpLastCompanyBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the mapped views.
   */
  @NonNull
  public final ImageView companyCheck;

  @NonNull
  public final TextView companyName;

  /**
   * The image view is listed before the text view, which fixes the order of the arguments the
   * subclass passes.
   */
  protected ItemChatWizardExpLastCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView companyCheck, TextView companyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyCheck = companyCheck;
    this.companyName = companyName;
  }

  @NonNull
  public static ItemChatWizardExpLastCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so the result equals the deprecated overload's.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardExpLastCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaches it only when attachToRoot is true,
    // and returns the binding for the layout id.
    return ViewDataBinding.<ItemChatWizardExpLastCompanyBinding>inflateInternal(inflater, R.layout.item_chat_wizard_exp_last_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardExpLastCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the overload below uses a null root and false for attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardExpLastCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the view gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemChatWizardExpLastCompanyBinding>inflateInternal(inflater, R.layout.item_chat_wizard_exp_last_company, null, false, component);
  }

  public static ItemChatWizardExpLastCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardExpLastCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the layout id selects this binding type; view must be the layout's
    // root.
    return (ItemChatWizardExpLastCompanyBinding)bind(component, view, R.layout.item_chat_wizard_exp_last_company);
  }
}
