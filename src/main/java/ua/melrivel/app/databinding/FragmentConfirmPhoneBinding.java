/*
 * Binding for the phone-confirmation layout: a FrameLayout root with nine id-bearing views.
 * Inflation and binding share one path. inflate creates the view tree and passes its root to bind,
 * which looks up each view by id in a fixed order and throws with the name of the first missing
 * id. The ids changePhoneNumber, codeSms, codeSmsLayout, progress, resendSms, smsCodeCvContainer
 * and timerPhoneCode also appear in the apply-CV binding, where the data binding path resolves
 * them instead.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

public final class FragmentConfirmPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView changePhoneNumber;

  @NonNull
  public final TextInputEditText codeSms;

  @NonNull
  public final TextInputLayout codeSmsLayout;

  @NonNull
  public final LinearLayout confirmPhone;

  @NonNull
  public final LinearLayout confirmPhoneContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView resendSms;

  @NonNull
  public final LinearLayout smsCodeCvContainer;

  @NonNull
  public final TextView timerPhoneCode;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private FragmentConfirmPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull TextView changePhoneNumber, @NonNull TextInputEditText codeSms,
      @NonNull TextInputLayout codeSmsLayout, @NonNull LinearLayout confirmPhone,
      @NonNull LinearLayout confirmPhoneContainer, @NonNull ProgressBar progress,
      @NonNull TextView resendSms, @NonNull LinearLayout smsCodeCvContainer,
      @NonNull TextView timerPhoneCode) {
    this.rootView = rootView;
    this.changePhoneNumber = changePhoneNumber;
    this.codeSms = codeSms;
    this.codeSmsLayout = codeSmsLayout;
    this.confirmPhone = confirmPhone;
    this.confirmPhoneContainer = confirmPhoneContainer;
    this.progress = progress;
    this.resendSms = resendSms;
    this.smsCodeCvContainer = smsCodeCvContainer;
    this.timerPhoneCode = timerPhoneCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation; root layout attributes that need a parent are ignored.
   */
  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are searched below rootView in alphabetical order of their id names, so the first
   * missing view in that order is the one reported.
   */
  @NonNull
  public static FragmentConfirmPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.changePhoneNumber;
      TextView changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.codeSms;
      // The result is cast to TextInputEditText at this assignment, so a view of a different class
      // under R.id.codeSms throws ClassCastException here instead of breaking out.
      TextInputEditText codeSms = ViewBindings.findChildViewById(rootView, id);
      if (codeSms == null) {
        break missingId;
      }

      id = R.id.codeSmsLayout;
      TextInputLayout codeSmsLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeSmsLayout == null) {
        break missingId;
      }

      id = R.id.confirmPhone;
      LinearLayout confirmPhone = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhone == null) {
        break missingId;
      }

      id = R.id.confirmPhoneContainer;
      LinearLayout confirmPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (confirmPhoneContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resendSms;
      TextView resendSms = ViewBindings.findChildViewById(rootView, id);
      if (resendSms == null) {
        break missingId;
      }

      id = R.id.smsCodeCvContainer;
      LinearLayout smsCodeCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeCvContainer == null) {
        break missingId;
      }

      id = R.id.timerPhoneCode;
      TextView timerPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (timerPhoneCode == null) {
        break missingId;
      }

      // The cast requires a FrameLayout at the top of the layout.
      return new FragmentConfirmPhoneBinding((FrameLayout) rootView, changePhoneNumber, codeSms,
          codeSmsLayout, confirmPhone, confirmPhoneContainer, progress, resendSms,
          smsCodeCvContainer, timerPhoneCode);
    }
    // For example, if only resendSms is absent, the six earlier lookups succeed, id holds
    // R.id.resendSms, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
