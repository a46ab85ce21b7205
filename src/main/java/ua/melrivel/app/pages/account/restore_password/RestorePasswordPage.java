/*
 * Password recovery page that lets the user restore access by email or by phone and then set a new
 * password. Every network step goes to a RestorePasswordPresenter, and results come back through
 * the show and hide view callbacks. onCreateView inflates the binding; onViewCreated then wires
 * listeners, creates the presenter and only afterwards calls checkRestoreKey. That call either
 * shows the email or phone entry form or, when a key argument arrives, asks the presenter to check
 * the key. Two countdown timers gate the resend buttons for two minutes, and a handler closes the
 * page after a successful change; onDestroyView stops all three.
 */
package ua.melrivel.app.pages.account.restore_password;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import java.util.concurrent.TimeUnit;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.databinding.PageRestorePasswordBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByEmail;
import ua.melrivel.app.pages.account.restore_password.models.ChangePasswordByPhone;
import ua.melrivel.app.utils.EmailValidator;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class RestorePasswordPage extends Base
        implements RestorePasswordContract.View {

  /**
   * Path returned by deeplink(); without its leading slash it is also passed as the
   * previous-screen value when registration is opened.
   */
  public static final String LINK = "/link_forgot";
  /**
   * Argument name for the restore key; when the key is present and non-empty, the new password is
   * sent with that key instead of with phone and code.
   */
  private static final String CHANGE_PASSWORD_KEY = "key";
  private static final String PREVIOUS_SCREEN = "previousScreen";
  private RestorePasswordContract.RestorePasswordPresenter presenter;
  private CountDownTimer emailCountDownTimer;
  private CountDownTimer phoneCountDownTimer;
  /**
   * Runs the delayed close after a successful password change; its pending callbacks are cleared
   * in onDestroyView.
   */
  private final Handler closeHandler = new Handler();
  /**
   * Set only from the arguments in checkRestoreKey; whether it is empty decides which path
   * changePasswordButton takes.
   */
  private String key;
  private PageRestorePasswordBinding binding;
  private static final long TIMER_INTERVAL = 1000;
  private static final long TIMER_REMAINING = 120000; // 2 minutes



  @Override
  protected String getTitle() {
    return getString(R.string.restore_password_title);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.page_restore_password, parent, false);
    return binding.getRoot();
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    callbacks.getTitler().setIcon(R.drawable.clear_white);
    callbacks.getTitler().setTitle(getString(R.string.restore_password_title));
    // The presenter must exist before checkRestoreKey runs at the end of this method, since that
    // call may use it at once.
    presenter = new RestorePasswordPresenter(this, getContext());
    // The main button logs an analytics event with the typed value and then chooses between the
    // email and phone recovery flows.
    binding.restorePasswordButton.setOnClickListener(v -> {
      callbacks.getAnalytics().firebaseBundle(
        "login_events",
        "login",
        "password_recovery",
        "resend_instructions",
        String.valueOf(binding.restorePasswordEmail.getText())
        );
      checkPhoneOrEmailNeedRestore();
    });

    binding.registration.setOnClickListener(v -> openRegistrationPage());

    // Gaining focus clears any error; losing focus with an empty field shows the prompt error and
    // resets the hint.
    binding.restorePasswordEmail.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        binding.restorePasswordEmailLayout.setError(null);
        binding.restorePasswordEmailLayout.setErrorEnabled(false);
      } else if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.restorePasswordEmail))) {
        binding.restorePasswordEmailLayout.setError(getString(R.string.your_email));
        binding.restorePasswordEmail.setHint(getString(R.string.email_or_phone_hint));
      }
    });

    // Only the Done action is consumed, after finishing the edit; returning false for other
    // actions leaves them to default handling.
    binding.restorePasswordEmail.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        Utils.finishEdit(binding.restorePasswordEmail);
        return true;
      }
      return false;
    });


    binding.resendEmail.setOnClickListener( v -> {
      callbacks.getAnalytics().firebaseBundle(
        "login_events",
        "login",
        "password_recovery",
        "resend_email",
        String.valueOf(binding.restorePasswordEmail.getText())
      );
      // sendEmail gets resend true, and if the address validates it also restarts the email
      // countdown.
      sendEmail(true);
    });

    // Resending the code logs an event and calls sendCode with resend true, which also restarts
    // the phone countdown.
    binding.resendPhoneCode.setOnClickListener( v -> {
      callbacks.getAnalytics().firebaseBundle(
        "login_events",
        "login",
        "password_recovery",
        "resend_code",
        String.valueOf(binding.restorePasswordEmail.getText())
      );
      sendCode(true);
    });

    binding.changePassword.setOnFocusChangeListener((v, hasFocus) -> {
      if (hasFocus) {
        binding.changePassword.setError(null);
      } else if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.changePassword))) {
        binding.changePassword.setError(getString(R.string.empty_input_warning_msg));
      }
    });

    // Requires a non-empty new password. With a restore key from the arguments it submits the key
    // and password; otherwise it submits the phone typed into the first field, the new password
    // and the code from checkCodeInput.
    binding.changePasswordButton.setOnClickListener(v -> {
      if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.changePassword))) {
        if (!TextUtils.isEmpty(key)) {
          ChangePasswordByEmail changePasswordByEmail = new ChangePasswordByEmail(
                  key,
                  UiUtils.getTextFromEditText(binding.changePassword));
          presenter.sendNewPasswordByEmail(changePasswordByEmail, callbacks);
        } else {
          callbacks.getAnalytics().firebaseBundle(
            "login_events",
            "login",
            "password_recovery",
            "try",
            String.valueOf(binding.restorePasswordEmail.getText())
            );
          ChangePasswordByPhone changePasswordByPhone = new ChangePasswordByPhone();
          changePasswordByPhone.setPhone(UiUtils.getTextFromEditText(binding.restorePasswordEmail));
          changePasswordByPhone.setNewPassword(UiUtils.getTextFromEditText(binding.changePassword));
          changePasswordByPhone.setCode(UiUtils.getTextFromEditText(binding.checkCodeInput));
          presenter.sendNewPasswordByPhone(changePasswordByPhone, callbacks);
        }
      } else {
        binding.changePassword.setError(getString(R.string.empty_input_warning_msg));
      }
    });

    // The phone number and code sent for verification are read from the same inputs that the phone
    // branch of changePasswordButton reads again later.
    binding.congratRestorePhoneButton.setOnClickListener(new SingleClickListener() {
      @Override
      public void onClicked(View view) {
        callbacks.getAnalytics().firebaseBundle(
          "login_events",
          "login",
          "password_recovery",
          "enter_code",
          String.valueOf(binding.restorePasswordEmail.getText())
        );
        presenter.sendPhoneCodeVerification(
                UiUtils.getTextFromEditText(binding.restorePasswordEmail),
                UiUtils.getTextFromEditText(binding.checkCodeInput));
      }
    });

    checkRestoreKey();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Cancelling here stops the timers from touching the binding after the view is gone.
    if (emailCountDownTimer != null)
      emailCountDownTimer.cancel();

    if (phoneCountDownTimer != null)
      phoneCountDownTimer.cancel();

    closeHandler.removeCallbacksAndMessages(null);
  }


  @Override
  public void showProgress() {
    binding.progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void showWarningEmail() {
    // A failed email lookup hides the main button and reveals the not-found container.
    binding.restorePasswordEmail.setError(getString(R.string.restore_password_warning_email_input));
    binding.restorePasswordButton.setVisibility(View.GONE);
    binding.emailNotFoundContainer.setVisibility(View.VISIBLE);
  }

  /**
   * Swaps the entry form for the email-sent message; the retry status is made visible only on a
   * resend and is hidden again by the email timer's onFinish.
   */
  @Override
  public void showCongratEmailContent(boolean resend) {
    binding.setEmailContainer.setVisibility(View.GONE);
    binding.congratEmailContainer.setVisibility(View.VISIBLE);
    if (resend) {
      binding.retryEmailStatus.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void showCongratPhoneContent(boolean resend) {
    binding.setEmailContainer.setVisibility(View.GONE);
    binding.congratPhoneContainer.setVisibility(View.VISIBLE);
    // The title is formatted with the raw phone text still held in the entry field.
    binding.congratRestorePhoneTitle.setText(getString(R.string.restore_account_by_phone_title
    , UiUtils.getTextFromEditText(binding.restorePasswordEmail)));
  }

  @Override
  public void showRestorePassEmailContent(String email) {
    // Shows the new-password form with the given email in its subtitle and hides the phone code
    // container.
    binding.changingPassContainer.setVisibility(View.VISIBLE);
    binding.congratPhoneContainer.setVisibility(View.GONE);
    binding.subtitleEmail.setText(getString(R.string.restore_password_change_pass_subtitle, email));
  }

  @Override
  public void showRestorePassPhoneContent() {
    binding.changingPassContainer.setVisibility(View.VISIBLE);
    binding.congratPhoneContainer.setVisibility(View.GONE);
    // Same form as on the email path, but the subtitle shows the phone typed into the entry field.
    binding.subtitleEmail.setText(getString(R.string.restore_password_change_pass_subtitle, UiUtils.getTextFromEditText(binding.restorePasswordEmail)));
  }

  @Override
  public void showNotExpiredKeyContent() {
    // Reopens the entry form with the error subtitle.
    binding.setEmailContainer.setVisibility(View.VISIBLE);
    binding.subtitle.setText(getString(R.string.restore_password_subtitle_error));
  }

  @Override
  public void showPassChangedStatus() {
    // Disabling clicks stops a second submission while the close, delayed by 2500 ms, is pending.
    binding.newPasswordSavedStatus.setVisibility(View.VISIBLE);
    binding.changePasswordButton.setClickable(false);
    closeHandler.postDelayed(() -> callbacks.getRouter().popOrClose(), 2500);
  }

  @Override
  public void showWarningPhone() {
  }

  /**
   * Used for resends. An empty or invalid address sets an error on the field itself, and only a
   * valid address reaches the presenter and starts the email countdown.
   */
  private void sendEmail(boolean resend) {
    String email = UiUtils.getTextFromEditText(binding.restorePasswordEmail);
    if (!TextUtils.isEmpty(email)) {
      if (EmailValidator.validate(email)) {
        Utils.finishEdit(binding.restorePasswordEmail);
        presenter.sendRecoveryUserByEmail(email, resend);
        initEmailTimer();
      } else {
        binding.restorePasswordEmail
                .setError(getString(R.string.warning_message_invalid_value));
      }
    } else {
      binding.restorePasswordEmail.setError(getString(R.string.your_email));
    }
  }

  /**
   * Unlike sendEmail, nothing is validated here; the field's current text is sent as the phone and
   * the phone countdown restarts.
   */
  private void sendCode(boolean resend) {
      presenter.sendRecoveryUserByPhone(UiUtils.getTextFromEditText(binding.restorePasswordEmail), resend);
      initPhoneTimer();
  }

  /**
   * The current page is closed before registration opens; the bundle carries link_forgot as
   * previousScreen and a register flag.
   */
  private void openRegistrationPage() {
    callbacks.getRouter().popOrClose();
    Bundle bundle = new Bundle();
    bundle.putString(PREVIOUS_SCREEN, LINK.substring(1));
    bundle.putString("register", "register");
    callbacks.getRouter().open(NoBarActivity.class, "/login_register_main_page", bundle);
  }

  private void checkRestoreKey() {
    // No arguments or no key shows the entry form; a key that is present but empty sends no
    // request and leaves the containers as inflated.
    if (getArguments() == null || !getArguments().containsKey(CHANGE_PASSWORD_KEY)) {
      binding.setEmailContainer.setVisibility(View.VISIBLE);
    } else {
      key = getArguments().getString(CHANGE_PASSWORD_KEY);
      if (!TextUtils.isEmpty(key))
        presenter.getStatusOfRestoredEmailKey(key, callbacks);
    }
  }

  private void checkPhoneOrEmailNeedRestore() {
    if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.restorePasswordEmail))) {
      // Input containing @ is treated as an email and validated after trimming; this branch starts
      // no timer, unlike the phone branch.
      if (UiUtils.getTextFromEditText(binding.restorePasswordEmail)
              .contains("@")) {
        if (EmailValidator.validate(binding.restorePasswordEmail.getText().toString().trim())) {
          Utils.finishEdit(binding.restorePasswordEmail);
          presenter.sendRecoveryUserByEmail(UiUtils.getTextFromEditText(binding.restorePasswordEmail), false);
        } else {
          binding.restorePasswordEmailLayout.setError(getString(R.string.warning_email_msg));
          binding.restorePasswordEmailLayout.setErrorEnabled(true);
        }
      // Treated as a phone number: 13 chars with '+', or 10 to 12 chars long
      } else if (UiUtils.getTextFromEditText(binding.restorePasswordEmail)
              .contains("+") && UiUtils.getTextFromEditText(binding.restorePasswordEmail).length() == 13
              || UiUtils.getTextFromEditText(binding.restorePasswordEmail).length() > 9
              && UiUtils.getTextFromEditText(binding.restorePasswordEmail).length() <= 12 ) {
        // A plus followed by 12 digits (13 characters) or any 10-character text reaches here,
        // while 12345 falls to the short-number error. Because && binds tighter than ||, any text
        // of 10 to 12 characters qualifies even without a plus.
        presenter.sendRecoveryUserByPhone(UiUtils.getTextFromEditText(binding.restorePasswordEmail), false);
        initPhoneTimer();
      } else {
        binding.restorePasswordEmailLayout.setErrorEnabled(true);
        binding.restorePasswordEmailLayout.setError(getString(R.string.warning_message_short_number));
      }
    } else {
      checkEmptyInput();
    }
  }

  /**
   * Returns true when the field is empty, after setting the prompt error and hint on it.
   */
  private boolean checkEmptyInput() {
    if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.restorePasswordEmail))) {
      binding.restorePasswordEmailLayout.setError(getString(R.string.your_email));
      binding.restorePasswordEmail.setHint("Email или телефон");
      return true;
    }
    return false;
  }

  /**
   * Hides the resend link and shows a two-minute countdown; onFinish restores the link and hides
   * the retry status. Each call creates and starts a new timer.
   */
  private void initEmailTimer() {
    binding.resendEmail.setVisibility(View.GONE);
    binding.timerEmailContainer.setVisibility(View.VISIBLE);
    emailCountDownTimer = new CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
      @Override
      public void onTick(long l) {
        // Splits the remaining milliseconds into whole minutes and leftover seconds: for 95000 ms,
        // minutes is 1 and second is 95 minus 60, which is 35, shown as 01:35.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
        long second = TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES
                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(l));
        binding.timerEmail.setText(getString(R.string.email_timer_text, String.format("%02d:%02d", minutes, second)));
      }

      @Override
      public void onFinish() {
        binding.timerEmailContainer.setVisibility(View.GONE);
        binding.retryEmailStatus.setVisibility(View.GONE);
        binding.resendEmail.setVisibility(View.VISIBLE);
      }
    }.start();
  }

  private void initPhoneTimer() {
    binding.timerPhoneCodeContainer.setVisibility(View.VISIBLE);
    binding.resendPhoneCode.setVisibility(View.GONE);
    // Any running phone countdown is cancelled first, so after a resend only one timer updates the
    // label.
    if (phoneCountDownTimer != null)
      phoneCountDownTimer.cancel();
    phoneCountDownTimer = new CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
      @Override
      public void onTick(long l) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(l);
        long second = TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES
                .toSeconds(TimeUnit.MILLISECONDS.toMinutes(l));
        binding.timerPhoneCode.setText(getString(R.string.check_phone_page_timer_text
                , String.format("%02d:%02d", minutes, second)));
      }

      @Override
      public void onFinish() {
        binding.timerPhoneCodeContainer.setVisibility(View.GONE);
        binding.resendPhoneCode.setVisibility(View.VISIBLE);
      }
    }.start();
  }


  @Override
  public String deeplink() {
    return LINK;
  }



}
