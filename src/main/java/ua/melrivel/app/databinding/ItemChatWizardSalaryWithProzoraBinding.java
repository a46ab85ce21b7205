/*
 * Exposes four views of the salary item: a LinearLayout row, the salary text, the
 * prozoraVacancyCount text and a check image. It also provides the static helpers that inflate or
 * bind that layout. The short inflate forms add DataBindingUtil's default component and defer to
 * the deprecated forms. The deprecated forms call inflateInternal with this layout's id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.item_chat_wizard_salary_with_prozora. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class ItemChatWizardSalaryWithProzoraBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSalaryProzora;

  @NonNull
  public final TextView prozoraVacancyCount;

  @NonNull
  public final TextView salary;

  @NonNull
  public final ImageView salaryCheck;

  /**
   * Parameters after the local field count are in name order: itemSalaryProzora,
   * prozoraVacancyCount, salary, salaryCheck. Callers must pass views in that order, which differs
   * from the slot order in the implementation.
   */
  protected ItemChatWizardSalaryWithProzoraBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout itemSalaryProzora, TextView prozoraVacancyCount, TextView salary, ImageView salaryCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSalaryProzora = itemSalaryProzora;
    this.prozoraVacancyCount = prozoraVacancyCount;
    this.salary = salary;
    this.salaryCheck = salaryCheck;
  }

  @NonNull
  public static ItemChatWizardSalaryWithProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardSalaryWithProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ItemChatWizardSalaryWithProzoraBinding>inflateInternal(inflater, R.layout.item_chat_wizard_salary_with_prozora, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatWizardSalaryWithProzoraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatWizardSalaryWithProzoraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result has no container layout params until it is added to one.
    return ViewDataBinding.<ItemChatWizardSalaryWithProzoraBinding>inflateInternal(inflater, R.layout.item_chat_wizard_salary_with_prozora, null, false, component);
  }

  public static ItemChatWizardSalaryWithProzoraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatWizardSalaryWithProzoraBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, since lookup is keyed by this
    // layout id.
    return (ItemChatWizardSalaryWithProzoraBinding)bind(component, view, R.layout.item_chat_wizard_salary_with_prozora);
  }
}
