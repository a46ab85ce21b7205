/*
 * Holds sixteen tagged views of R.layout.page_register as final public fields for code that drives
 * this page. Four TextInputEditText fields come with a TextInputLayout field each, and the other
 * fields are LinearLayouts, TextViews and a ProgressBar. A subclass supplies all sixteen through
 * the protected constructor. The static inflate and bind methods resolve the layout id to that
 * subclass, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Data-binding type for R.layout.page_register. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class PageRegisterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout dislikeContainer;

  @NonNull
  public final TextView done;

  /**
   * Each TextInputEditText field pairs with the TextInputLayout that wraps it: email with
   * emailInputLayout, and likewise firstName, lastName and password. Material shows hints and
   * errors through the layout, so those calls go to the InputLayout field.
   */
  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  /**
   * Field names are the view ids mapped in the implementation, so renaming a field here means
   * renaming that id in the layout and in the id table.
   */
  @NonNull
  public final TextView loginSocialFacebook;

  @NonNull
  public final TextView loginSocialGoogle;

  @NonNull
  public final TextView loginSocialLinkendin;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * The only ProgressBar on the page; nothing in this binding shows or hides it.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registerPolicyTv;

  /**
   * Sixteen views arrive in alphabetical field order, content first and registerPolicyTv last,
   * whatever their position in the layout.
   */
  protected PageRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout content, LinearLayout dislikeContainer, TextView done, TextInputEditText email, TextInputLayout emailInputLayout, TextInputEditText firstName, TextInputLayout firstNameInputLayout, TextInputEditText lastName, TextInputLayout lastNameInputLayout, TextView loginSocialFacebook, TextView loginSocialGoogle, TextView loginSocialLinkendin, TextInputEditText password, TextInputLayout passwordInputLayout, ProgressBar progress, TextView registerPolicyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.dislikeContainer = dislikeContainer;
    this.done = done;
    this.email = email;
    this.emailInputLayout = emailInputLayout;
    this.firstName = firstName;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastName = lastName;
    this.lastNameInputLayout = lastNameInputLayout;
    this.loginSocialFacebook = loginSocialFacebook;
    this.loginSocialGoogle = loginSocialGoogle;
    this.loginSocialLinkendin = loginSocialLinkendin;
    this.password = password;
    this.passwordInputLayout = passwordInputLayout;
    this.progress = progress;
    this.registerPolicyTv = registerPolicyTv;
  }

  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overload most callers use: it inflates page_register with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, cast to
    // PageRegisterBinding.
    return ViewDataBinding.<PageRegisterBinding>inflateInternal(inflater, R.layout.page_register, root, attachToRoot, component);
  }

  @NonNull
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<PageRegisterBinding>inflateInternal(inflater, R.layout.page_register, null, false, component);
  }

  public static PageRegisterBinding bind(@NonNull View view) {
    // Wraps an existing page_register root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a PageRegisterBinding subtype.
    return (PageRegisterBinding)bind(component, view, R.layout.page_register);
  }
}
