/*
 * Holds final references to the twelve views of the page_user_profile_settings layout: two
 * TextInputEditText fields, each with a TextInputLayout, five TextViews, a LinearLayout, a
 * FrameLayout and a ProgressBar. Instances come only from the static inflate and bind methods,
 * which call ViewDataBinding with R.layout.page_user_profile_settings.
 * PageUserProfileSettingsBindingImpl supplies every view through the protected constructor.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public abstract class PageUserProfileSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeEmail;

  @NonNull
  public final TextView changePassword;

  @NonNull
  public final LinearLayout congratulationUserDataChange;

  @NonNull
  public final TextView deleteAccount;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameInputLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameInputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView restorePassword;

  @NonNull
  public final FrameLayout saveUserData;

  @NonNull
  public final TextView userEmail;

  /**
   * Stores views that the subclass has already found and cast; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and PageUserProfileSettingsBindingImpl
   * passes 0.
   */
  protected PageUserProfileSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeEmail, TextView changePassword,
      LinearLayout congratulationUserDataChange, TextView deleteAccount,
      TextInputEditText firstNameInput, TextInputLayout firstNameInputLayout,
      TextInputEditText lastNameInput, TextInputLayout lastNameInputLayout, ProgressBar progress,
      TextView restorePassword, FrameLayout saveUserData, TextView userEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeEmail = changeEmail;
    this.changePassword = changePassword;
    this.congratulationUserDataChange = congratulationUserDataChange;
    this.deleteAccount = deleteAccount;
    this.firstNameInput = firstNameInput;
    this.firstNameInputLayout = firstNameInputLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameInputLayout = lastNameInputLayout;
    this.progress = progress;
    this.restorePassword = restorePassword;
    this.saveUserData = saveUserData;
    this.userEmail = userEmail;
  }

  @NonNull
  public static PageUserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent from DataBindingUtil on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageUserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout against root, adds it to root only if attachToRoot is
    // true, and returns the binding for the new hierarchy.
    return ViewDataBinding.<PageUserProfileSettingsBinding>inflateInternal(inflater, R.layout.page_user_profile_settings, root, attachToRoot, component);
  }

  @NonNull
  public static PageUserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so adding getRoot() to a container is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageUserProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<PageUserProfileSettingsBinding>inflateInternal(inflater, R.layout.page_user_profile_settings, null, false, component);
  }

  public static PageUserProfileSettingsBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageUserProfileSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding so it can create the binding for this layout, then
    // casts the result.
    return (PageUserProfileSettingsBinding)bind(component, view, R.layout.page_user_profile_settings);
  }
}
