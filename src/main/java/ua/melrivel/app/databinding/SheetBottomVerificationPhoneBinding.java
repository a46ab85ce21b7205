/*
 * Carries typed references to eight views of R.layout.sheet_bottom_verification_phone: a code
 * entry field with its TextInputLayout, phoneNumber, timer, retryCode and verificationPhoneNext
 * text views, and two LinearLayouts, timerContainer and limitOfCodeContainer. Static helpers
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. They add DataBindingUtil.getDefaultComponent() where no component is
 * passed. The constructor receives the views already found by the subclass and only stores them.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * Data-binding type for R.layout.sheet_bottom_verification_phone. It is abstract; the inflate and bind helpers return the
 * implementation registered for that layout id.
 */
public abstract class SheetBottomVerificationPhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText checkCodeInput;

  @NonNull
  public final TextInputLayout checkCodeLayout;

  /**
   * limitOfCodeContainer and timerContainer are typed LinearLayout, so the layout must declare
   * those ids on LinearLayouts or the subclass's casts fail.
   */
  @NonNull
  public final LinearLayout limitOfCodeContainer;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView retryCode;

  @NonNull
  public final TextView timer;

  @NonNull
  public final LinearLayout timerContainer;

  @NonNull
  public final TextView verificationPhoneNext;

  /**
   * The eight views arrive in field-name order, from checkCodeInput to verificationPhoneNext, and
   * are stored unchanged; nothing here checks them for null.
   */
  protected SheetBottomVerificationPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText checkCodeInput, TextInputLayout checkCodeLayout, LinearLayout limitOfCodeContainer, TextView phoneNumber, TextView retryCode, TextView timer, LinearLayout timerContainer, TextView verificationPhoneNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkCodeInput = checkCodeInput;
    this.checkCodeLayout = checkCodeLayout;
    this.limitOfCodeContainer = limitOfCodeContainer;
    this.phoneNumber = phoneNumber;
    this.retryCode = retryCode;
    this.timer = timer;
    this.timerContainer = timerContainer;
    this.verificationPhoneNext = verificationPhoneNext;
  }

  @NonNull
  public static SheetBottomVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SheetBottomVerificationPhoneBinding>inflateInternal(inflater, R.layout.sheet_bottom_verification_phone, root, attachToRoot, component);
  }

  @NonNull
  public static SheetBottomVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SheetBottomVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates the sheet detached; its root gets LayoutParams only when a
    // container adds it.
    return ViewDataBinding.<SheetBottomVerificationPhoneBinding>inflateInternal(inflater, R.layout.sheet_bottom_verification_phone, null, false, component);
  }

  public static SheetBottomVerificationPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SheetBottomVerificationPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes DataBindingUtil yields this class for view and this layout id.
    return (SheetBottomVerificationPhoneBinding)bind(component, view, R.layout.sheet_bottom_verification_phone);
  }
}
