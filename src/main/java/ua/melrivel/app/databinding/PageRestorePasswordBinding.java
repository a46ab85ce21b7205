/*
 * Exposes twenty-six tagged views of R.layout.page_restore_password as final public fields. Seven
 * of them are LinearLayout containers, and there are two Material input pairs, a plain EditText, a
 * ProgressBar and a set of TextViews. A subclass passes every view through the protected
 * constructor, and callers reach that subclass only through the static inflate and bind methods.
 * Each method without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated form that names the layout id.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.page_restore_password. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageRestorePasswordBinding extends ViewDataBinding {
  /**
   * changePassword is the TextInputEditText wrapped by changePasswordLayout; restorePasswordEmail
   * and restorePasswordEmailLayout form the second such pair.
   */
  @NonNull
  public final TextInputEditText changePassword;

  @NonNull
  public final TextView changePasswordButton;

  @NonNull
  public final TextInputLayout changePasswordLayout;

  @NonNull
  public final LinearLayout changingPassContainer;

  /**
   * A plain EditText, unlike the two TextInputEditText fields, so it has no TextInputLayout field
   * beside it.
   */
  @NonNull
  public final EditText checkCodeInput;

  @NonNull
  public final LinearLayout congratEmailContainer;

  @NonNull
  public final LinearLayout congratPhoneContainer;

  @NonNull
  public final TextView congratRestorePhoneButton;

  @NonNull
  public final TextView congratRestorePhoneTitle;

  /**
   * Its view id is email_not_found_container; field names are the ids in camel case, which is why
   * this field differs in spelling from the id.
   */
  @NonNull
  public final LinearLayout emailNotFoundContainer;

  @NonNull
  public final TextView newPasswordSavedStatus;

  /**
   * The only ProgressBar here; its visibility is left to the code holding the binding.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView resendEmail;

  @NonNull
  public final TextView resendPhoneCode;

  @NonNull
  public final TextView restorePasswordButton;

  @NonNull
  public final TextInputEditText restorePasswordEmail;

  @NonNull
  public final TextInputLayout restorePasswordEmailLayout;

  @NonNull
  public final TextView retryEmailStatus;

  @NonNull
  public final LinearLayout setEmailContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleEmail;

  @NonNull
  public final TextView timerEmail;

  /**
   * Each timer TextView has its own LinearLayout field, timerEmailContainer and
   * timerPhoneCodeContainer, that the implementation fills from the slot just before the timer
   * text.
   */
  @NonNull
  public final LinearLayout timerEmailContainer;

  @NonNull
  public final TextView timerPhoneCode;

  @NonNull
  public final LinearLayout timerPhoneCodeContainer;

  /**
   * Twenty-six views arrive in alphabetical field order, from changePassword to
   * timerPhoneCodeContainer; the implementation has to keep its slot casts in that same order.
   */
  protected PageRestorePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText changePassword, TextView changePasswordButton, TextInputLayout changePasswordLayout, LinearLayout changingPassContainer, EditText checkCodeInput, LinearLayout congratEmailContainer, LinearLayout congratPhoneContainer, TextView congratRestorePhoneButton, TextView congratRestorePhoneTitle, LinearLayout emailNotFoundContainer, TextView newPasswordSavedStatus, ProgressBar progress, TextView registration, TextView resendEmail, TextView resendPhoneCode, TextView restorePasswordButton, TextInputEditText restorePasswordEmail, TextInputLayout restorePasswordEmailLayout, TextView retryEmailStatus, LinearLayout setEmailContainer, TextView subtitle, TextView subtitleEmail, TextView timerEmail, LinearLayout timerEmailContainer, TextView timerPhoneCode, LinearLayout timerPhoneCodeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePassword = changePassword;
    this.changePasswordButton = changePasswordButton;
    this.changePasswordLayout = changePasswordLayout;
    this.changingPassContainer = changingPassContainer;
    this.checkCodeInput = checkCodeInput;
    this.congratEmailContainer = congratEmailContainer;
    this.congratPhoneContainer = congratPhoneContainer;
    this.congratRestorePhoneButton = congratRestorePhoneButton;
    this.congratRestorePhoneTitle = congratRestorePhoneTitle;
    this.emailNotFoundContainer = emailNotFoundContainer;
    this.newPasswordSavedStatus = newPasswordSavedStatus;
    this.progress = progress;
    this.registration = registration;
    this.resendEmail = resendEmail;
    this.resendPhoneCode = resendPhoneCode;
    this.restorePasswordButton = restorePasswordButton;
    this.restorePasswordEmail = restorePasswordEmail;
    this.restorePasswordEmailLayout = restorePasswordEmailLayout;
    this.retryEmailStatus = retryEmailStatus;
    this.setEmailContainer = setEmailContainer;
    this.subtitle = subtitle;
    this.subtitleEmail = subtitleEmail;
    this.timerEmail = timerEmail;
    this.timerEmailContainer = timerEmailContainer;
    this.timerPhoneCode = timerPhoneCode;
    this.timerPhoneCodeContainer = timerPhoneCodeContainer;
  }

  @NonNull
  public static PageRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates page_restore_password with the default component into the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: the view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PageRestorePasswordBinding>inflateInternal(inflater, R.layout.page_restore_password, root, attachToRoot, component);
  }

  @NonNull
  public static PageRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<PageRestorePasswordBinding>inflateInternal(inflater, R.layout.page_restore_password, null, false, component);
  }

  public static PageRestorePasswordBinding bind(@NonNull View view) {
    // Binds an existing page_restore_password root with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRestorePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a PageRestorePasswordBinding subtype.
    return (PageRestorePasswordBinding)bind(component, view, R.layout.page_restore_password);
  }
}
