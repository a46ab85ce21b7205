/*
 * Declares the views of the change-email page and the static ways to get a binding for them. The
 * views are three text inputs, each with its Material TextInputLayout, plus a progress bar, a
 * restore-password text and a save button container. Every inflate overload goes through
 * inflateInternal with page_change_user_email, and bind wraps an existing view. Variants without a
 * component argument use DataBindingUtil's default component, while the deprecated ones take it
 * explicitly.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public abstract class PageChangeUserEmailBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmEmailInput;

  @NonNull
  public final TextInputLayout confirmEmailLayout;

  @NonNull
  public final TextInputEditText newEmailInput;

  @NonNull
  public final TextInputLayout newEmailLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public final FrameLayout saveEmail;

  /**
   * A subclass must pass views in this parameter order. Input and layout come in pairs: confirm,
   * new, then password.
   */
  protected PageChangeUserEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmEmailInput, TextInputLayout confirmEmailLayout,
      TextInputEditText newEmailInput, TextInputLayout newEmailLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, ProgressBar progress,
      TextView restorePassword, FrameLayout saveEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmEmailInput = confirmEmailInput;
    this.confirmEmailLayout = confirmEmailLayout;
    this.newEmailInput = newEmailInput;
    this.newEmailLayout = newEmailLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.progress = progress;
    this.restorePassword = restorePassword;
    this.saveEmail = saveEmail;
  }

  @NonNull
  public static PageChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; the inflated layout is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageChangeUserEmailBinding>inflateInternal(inflater, R.layout.page_change_user_email, root, attachToRoot, component);
  }

  @NonNull
  public static PageChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, filled in with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageChangeUserEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean the returned view stands alone until the caller adds it to a
    // container.
    return ViewDataBinding.<PageChangeUserEmailBinding>inflateInternal(inflater, R.layout.page_change_user_email, null, false, component);
  }

  public static PageChangeUserEmailBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageChangeUserEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast assumes the view was
    // inflated from this layout.
    return (PageChangeUserEmailBinding)bind(component, view, R.layout.page_change_user_email);
  }
}
