/*
 * Confirms a phone number with a code sent by SMS. The phone field is pre-filled from the
 * phoneNumber argument and masked. The done button checks both fields and, when neither is empty,
 * sends the number and code to the server, closing with the number as the result on success. A
 * two-minute countdown starts when the view is created and again each time a resend is reported as
 * sent; when it ends the retry button appears and asks the server for a new code. The timer, retry
 * and limit containers are shown in turn, and the timer is cancelled with the view.
 */
package ua.melrivel.app.pages.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.PhoneMask;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class VerificationPhonePage extends Base {
    public static final String LINK = "/verification_phone";
    private String phoneNumber;
    private EditText checkCodeET;
    private EditText checkPhoneET;
    private TextView checkPhoneTimerTV;
    private View retryContainer;
    private View timerContainer;
    private View limitOfCodeContainer;
    /**
     * Holds the latest countdown; onDestroyView cancels it so it stops updating views that are
     * gone.
     */
    private CountDownTimer countDownTimer;

    public VerificationPhonePage() {
        this.layout_2 = R.layout.page_verification_phone;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.check_phone_page_title);
    }

    @Override
    public void onViewCreated(View root, Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        callbacks.getTitler().setIcon(R.drawable.clear_white);
        if (getArguments() != null) {
            if (getArguments().containsKey("phoneNumber")) phoneNumber = getArguments().getString("phoneNumber");
        }
        checkCodeET = UiUtils.findView(root, R.id.check_phone_code_et);
        checkCodeET.setOnFocusChangeListener((view, isFocused) -> {
            if (isFocused) checkCodeET.setError(null);
        });
        checkPhoneET = UiUtils.findView(root, R.id.check_phone_phone_et);
        checkPhoneET.setOnFocusChangeListener((view, isFocused) -> {
            // Fills in the fixed prefix when an empty phone field gains focus, so the user types
            // only the rest.
            if (isFocused && checkPhoneET.getText().length() == 0)
                checkPhoneET.setText("+38 (");
        });
        PhoneMask mask = new PhoneMask();
        mask.maskListener(getContext(), checkPhoneET,true, R.string.phone_only_phone_hint);
        if ((phoneNumber != null) && (!phoneNumber.isEmpty())) checkPhoneET.setText(phoneNumber);
        UiUtils.<Button>findView(root, R.id.check_phone_page_done_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // checkEmptyFields only marks fields with errors and returns nothing, so whether
                // to submit is decided again here by emptiness alone.
                checkEmptyFields();
                if (!(getCodeFromEditText().isEmpty() || getPhoneFromEditText().isEmpty()))
                    checkCode(getPhoneFromEditText(), checkCodeET.getText().toString().trim());
            }
        });
        timerContainer = UiUtils.findView(root, R.id.check_phone_page_timer_container);
        checkPhoneTimerTV = UiUtils.findView(root, R.id.check_phone_page_timer);
        retryContainer = UiUtils.findView(root, R.id.check_phone_page_retry_container);
        UiUtils.<TextView>findView(root, R.id.check_phone_page_retry_button).setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // Before asking for a new code, the typed code is cleared and its hint restored.
                // With an empty phone nothing is sent and the phone field shows an error.
                if (!getPhoneFromEditText().isEmpty()) {
                    checkCodeET.setText(null);
                    checkCodeET.setHint(getString(R.string.check_phone_date_enter_code_hint));
                    checkPhoneFromApi(getPhoneFromEditText());
                } else {
                    checkPhoneET.setError(getString(R.string.warning_message_empty_field));
                }
            }
        });
        limitOfCodeContainer = UiUtils.findView(root, R.id.check_phone_page_limit_code_container);
        initTimer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) countDownTimer.cancel();
    }

    private void checkCode(String phoneNumber, String code) {
        // Runs the request on the IO scheduler and handles the reply on the main thread, where
        // views can be touched.
        Api.get().checkPhoneCode(phoneNumber, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.e("response " + response.code() + " " + String.valueOf(response.body()));
                    // Any successful status closes the page with the number; a 400 marks the code
                    // as wrong; other statuses only reach the log.
                    if (response.isSuccessful()) {
                        Intent intent = new Intent();
                        intent.putExtra("phoneNumber", phoneNumber);
                        callbacks.getRouter().closeWithResult(Activity.RESULT_OK, intent);
                    } else if (response.code() == 400) {
                        checkCodeET.setError(getString(R.string.check_phone_page_bad_code));
                    }
                }, Api::parseErrorSilent);
    }

    private void checkPhoneFromApi(String phoneNumber) {
        Api.get().checkPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.e("res " + response.code() + " " + String.valueOf(response.body()));
                    if (response.isSuccessful() && response.body() != null) {
                        // Server result codes: 0 - code sent, 101 - already confirmed, 21 - wrong format, 102 - SMS limit reached
                        int errorCode = response.body().get("result").getAsJsonObject().get("error").getAsInt();
                        // Values other than the four listed change nothing on screen.
                        if (errorCode == 0) {
                            // A newly sent code restarts the countdown, hiding the retry button
                            // again.
                            initTimer();
                        } else if (errorCode == 101) {
                            checkPhoneET.setError(getString(R.string.check_phone_dialog_warning_phone_was_confirmed));
                        } else if (errorCode == 21) {
                            checkPhoneET.setError(getString(R.string.check_phone_dialog_warning_wrong_format));
                        } else if (errorCode == 102) {
                            showWarningMsgLimitOfSmsCode();
                        }
                    } else {
                        Timber.e("not success " + response.code() + " " + response.errorBody() + " " + response);
                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Shows the limit message and hides both the countdown and the retry button.
     */
    private void showWarningMsgLimitOfSmsCode() {
        limitOfCodeContainer.setVisibility(View.VISIBLE);
        retryContainer.setVisibility(View.GONE);
        timerContainer.setVisibility(View.GONE);
    }

    private void initTimer() {
        retryContainer.setVisibility(View.GONE);
        timerContainer.setVisibility(View.VISIBLE);
        // Counts down 120000 ms in 1000 ms steps. With 95000 ms left, minute is 1 and second is 95
        // - 60 = 35, shown as "01:35".
        countDownTimer = new CountDownTimer(120000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                checkPhoneTimerTV.setText(getString(R.string.check_phone_page_timer_text,
                        String.format("%02d:%02d", minute, second)));
            }

            @Override
            public void onFinish() {
                // When time is up the countdown is replaced by the retry button.
                timerContainer.setVisibility(View.GONE);
                retryContainer.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void checkEmptyFields() {
        // Both fields are always checked, so every problem is flagged at once. A non-empty phone
        // under 19 characters gets the short-number error; otherwise its error is cleared.
        if (!getCodeFromEditText().isEmpty()) checkCodeET.setError(null);
        else checkCodeET.setError(getString(R.string.warning_message_empty_field));
        if (!getPhoneFromEditText().isEmpty()) {
            if (getPhoneFromEditText().length() < 19) checkPhoneET.setError(getString(R.string.warning_message_short_number));
            else checkPhoneET.setError(null);
        } else checkPhoneET.setError(getString(R.string.warning_message_empty_field));
    }

    private String getCodeFromEditText() {
        return checkCodeET.getText().toString().trim();
    }

    private String getPhoneFromEditText() {
        return checkPhoneET.getText().toString().trim();
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
