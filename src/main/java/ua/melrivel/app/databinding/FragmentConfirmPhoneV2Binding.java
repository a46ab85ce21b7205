/*
 * Holds typed references to twelve views with ids under a LinearLayout root: seven TextViews, a
 * TextInputEditText with its TextInputLayout, two LinearLayout containers and a ProgressBar. The
 * inflate methods create the fragment_confirm_phone_v2 layout and hand its root to bind. bind
 * looks up each id in a fixed order and either returns a complete binding or throws on the first
 * miss. All fields are final and public, so callers read the views straight off the binding once
 * it exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ua.melrivel.app.R;

/**
 * View binding for fragment_confirm_phone_v2.xml: the views its callers use, looked up by id.
 */
public final class FragmentConfirmPhoneV2Binding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; it is not one of the twelve looked-up views.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView changePhoneNumber;

  @NonNull
  public final TextInputEditText codeSms;

  @NonNull
  public final TextInputLayout codeSmsLayout;

  @NonNull
  public final TextView confirmPhone;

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

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toolbarBackButton;

  private FragmentConfirmPhoneV2Binding(@NonNull LinearLayout rootView, @NonNull TextView backButton, @NonNull TextView changePhoneNumber, @NonNull TextInputEditText codeSms, @NonNull TextInputLayout codeSmsLayout, @NonNull TextView confirmPhone, @NonNull LinearLayout confirmPhoneContainer, @NonNull ProgressBar progress, @NonNull TextView resendSms, @NonNull LinearLayout smsCodeCvContainer, @NonNull TextView timerPhoneCode, @NonNull TextView title, @NonNull TextView toolbarBackButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.changePhoneNumber = changePhoneNumber;
    this.codeSms = codeSms;
    this.codeSmsLayout = codeSmsLayout;
    this.confirmPhone = confirmPhone;
    this.confirmPhoneContainer = confirmPhoneContainer;
    this.progress = progress;
    this.resendSms = resendSms;
    this.smsCodeCvContainer = smsCodeCvContainer;
    this.timerPhoneCode = timerPhoneCode;
    this.title = title;
    this.toolbarBackButton = toolbarBackButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmPhoneV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmPhoneV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the return value the new root rather than the parent, while a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_confirm_phone_v2, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; with attachToParent true and parent null this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmPhoneV2Binding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, the code below the block reads the id
      // that failed: if codeSms is absent, id still holds R.id.codeSms and the message names that
      // view.
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.changePhoneNumber;
      TextView changePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNumber == null) {
        break missingId;
      }

      id = R.id.codeSms;
      // The generic return is cast to TextInputEditText at this assignment, so a view of another
      // class under this id throws ClassCastException here rather than later.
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
      TextView confirmPhone = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbarBackButton;
      TextView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root must also be a LinearLayout
      // for this cast.
      return new FragmentConfirmPhoneV2Binding((LinearLayout) rootView, backButton, changePhoneNumber, codeSms, codeSmsLayout, confirmPhone, confirmPhoneContainer, progress, resendSms, smsCodeCvContainer, timerPhoneCode, title, toolbarBackButton);
    }
    // getResourceName returns the qualified package:type/entry form, so a missing title gives a
    // message ending in :id/title; an id unknown to the resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
