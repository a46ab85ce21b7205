/*
 * Exposes the views of the page_verification_phone layout, rooted in a ScrollView: two
 * FormEditText inputs, a done Button, retry and timer TextViews, and three LinearLayout
 * containers. Either inflate overload creates the tree and hands it to bind. bind resolves the
 * eight children by id in a fixed order and returns a binding only when all are found; otherwise
 * it throws NullPointerException naming the first absent one. Every field is final, so the
 * references stay tied to the tree that getRoot returns for the object's lifetime.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.FormEditText;

public final class PageVerificationPhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ScrollView, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FormEditText checkPhoneCodeEt;

  @NonNull
  public final Button checkPhonePageDoneButton;

  @NonNull
  public final LinearLayout checkPhonePageLimitCodeContainer;

  /**
   * The view found under check_phone_page_retry_button only has to be a TextView or a subclass of
   * it, because that is the type the lookup result is assigned to.
   */
  @NonNull
  public final TextView checkPhonePageRetryButton;

  @NonNull
  public final LinearLayout checkPhonePageRetryContainer;

  @NonNull
  public final TextView checkPhonePageTimer;

  @NonNull
  public final LinearLayout checkPhonePageTimerContainer;

  @NonNull
  public final FormEditText checkPhonePhoneEt;

  private PageVerificationPhoneBinding(@NonNull ScrollView rootView,
      @NonNull FormEditText checkPhoneCodeEt, @NonNull Button checkPhonePageDoneButton,
      @NonNull LinearLayout checkPhonePageLimitCodeContainer,
      @NonNull TextView checkPhonePageRetryButton,
      @NonNull LinearLayout checkPhonePageRetryContainer, @NonNull TextView checkPhonePageTimer,
      @NonNull LinearLayout checkPhonePageTimerContainer, @NonNull FormEditText checkPhonePhoneEt) {
    this.rootView = rootView;
    this.checkPhoneCodeEt = checkPhoneCodeEt;
    this.checkPhonePageDoneButton = checkPhonePageDoneButton;
    this.checkPhonePageLimitCodeContainer = checkPhonePageLimitCodeContainer;
    this.checkPhonePageRetryButton = checkPhonePageRetryButton;
    this.checkPhonePageRetryContainer = checkPhonePageRetryContainer;
    this.checkPhonePageTimer = checkPhonePageTimer;
    this.checkPhonePageTimerContainer = checkPhonePageTimerContainer;
    this.checkPhonePhoneEt = checkPhonePhoneEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PageVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageVerificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets LayoutInflater create LayoutParams for the root
    // from the parent's type, and keeps the returned view as the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.page_verification_phone, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageVerificationPhoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported below.
    int id;
    missingId: {
      // Each id is recorded before its lookup so the error path below can report exactly the one
      // that was not found.
      id = R.id.check_phone_code_et;
      // The FormEditText type is enforced only when the found view is assigned; a view of another
      // class under this id raises ClassCastException rather than the missing-view error.
      FormEditText checkPhoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (checkPhoneCodeEt == null) {
        break missingId;
      }

      id = R.id.check_phone_page_done_button;
      Button checkPhonePageDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageDoneButton == null) {
        break missingId;
      }

      id = R.id.check_phone_page_limit_code_container;
      LinearLayout checkPhonePageLimitCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageLimitCodeContainer == null) {
        break missingId;
      }

      id = R.id.check_phone_page_retry_button;
      TextView checkPhonePageRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageRetryButton == null) {
        break missingId;
      }

      id = R.id.check_phone_page_retry_container;
      LinearLayout checkPhonePageRetryContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageRetryContainer == null) {
        break missingId;
      }

      id = R.id.check_phone_page_timer;
      TextView checkPhonePageTimer = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageTimer == null) {
        break missingId;
      }

      id = R.id.check_phone_page_timer_container;
      LinearLayout checkPhonePageTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePageTimerContainer == null) {
        break missingId;
      }

      id = R.id.check_phone_phone_et;
      FormEditText checkPhonePhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (checkPhonePhoneEt == null) {
        break missingId;
      }

      // The cast to ScrollView happens only here, after all eight lookups have succeeded.
      return new PageVerificationPhoneBinding((ScrollView) rootView, checkPhoneCodeEt,
          checkPhonePageDoneButton, checkPhonePageLimitCodeContainer, checkPhonePageRetryButton,
          checkPhonePageRetryContainer, checkPhonePageTimer, checkPhonePageTimerContainer,
          checkPhonePhoneEt);
    }
    // E.g. if check_phone_phone_et is the only absent child, the seven earlier lookups succeed, id
    // ends as R.id.check_phone_phone_et, and the message ends with id/check_phone_phone_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
