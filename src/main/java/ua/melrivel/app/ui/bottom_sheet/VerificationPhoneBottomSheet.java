/*
 * Runs phone-number verification by SMS code in a bottom sheet. The phone comes from the "phone"
 * argument, and a two-minute countdown starts as soon as the view is created; the retry link shows
 * again only when it ends. A retry asks the server to resend the code and restarts the countdown
 * on success. A submitted code goes to the check API; on success the target fragment receives the
 * phone with RESULT_OK before the sheet closes, and any other dismissal reports RESULT_CANCELED.
 * All network calls share one CompositeSubscription, which is cleared, and the timer cancelled,
 * when the view is destroyed.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.SheetBottomVerificationPhoneBinding;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.utils.LongDelayClickListener;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class VerificationPhoneBottomSheet extends BottomSheetDialogFragment {

    private SheetBottomVerificationPhoneBinding binding;

    /**
     * Two minutes in milliseconds: 60 × 2 × 1000 = 120000, ticking every 1000 ms.
     */
    private static final long TIMER_REMAINING = 60 * 2 * 1000;
    private static final long TIMER_INTERVAL = 1000;

    private CountDownTimer countDownTimer;
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    private String phoneFromCv = null;
    /**
     * Set only after a successful code check, so onDismiss knows not to report a cancellation.
     */
    private boolean isCheckedPhone;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_verification_phone, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("phone")) {
                phoneFromCv = getArguments().getString("phone");
            }
            // The title changes only for a non-empty phone, yet phoneFromCv is still what
            // checkCode and retryCode send.
            if (!TextUtils.isEmpty(phoneFromCv)) {
                binding.phoneNumber.setText(getString(R.string.restore_account_by_phone_title, phoneFromCv));
            }
        }

        binding.verificationPhoneNext.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                // An empty field shows its error and stops here. Otherwise any earlier error is
                // cleared before the trimmed code is sent.
                if (!isHaveEmptyFieldsVerificationCode()) {
                    binding.checkCodeLayout.setErrorEnabled(false);
                    binding.checkCodeLayout.setError(null);
                    Utils.finishEdit(binding.checkCodeInput);
                    checkCode(phoneFromCv, binding.checkCodeInput.getText().toString().trim());
                }
            }
        });

        binding.retryCode.setOnClickListener(new LongDelayClickListener() {
            @Override
            public void onClicked(View v) {
                // The running countdown is cancelled and the retry link stays visible until the
                // resend succeeds and initTimer swaps them back.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
                binding.checkCodeInput.setText(null);
                binding.checkCodeInput.setHint(getContext().getString(R.string.check_phone_date_enter_code_hint));
                retryCode();
            }
        });

        initTimer();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one after a successful check. The flag keeps the
        // target from getting both RESULT_OK and RESULT_CANCELED.
        if (!isCheckedPhone && getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
        }
    }

    private void retryCode() {
        subscriptions.add(Api.get().checkPhoneNumber(phoneFromCv).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {
                    Timber.e("res " + response.code() + " " + String.valueOf(response.body()));
                    if (response.isSuccessful() && response.body() != null) {
                        // The body must hold a "result" object with an integer "error". 0 restarts
                        // the countdown, 101 and 21 each show their own message on the code field,
                        // 102 shows the limit notice, and any other value changes nothing.
                        JsonObject resJson = response.body().get("result").getAsJsonObject();
                        int errorCode = resJson.get("error").getAsInt();
                        if (errorCode == 0) {
                            initTimer();
                        } else if (errorCode == 101) {
                            binding.checkCodeLayout.setError(getString(R.string.check_phone_dialog_warning_phone_was_confirmed));
                        } else if (errorCode == 21) {
                            binding.checkCodeLayout.setError(getString(R.string.check_phone_dialog_warning_wrong_format));
                        } else if (errorCode == 102) {
                            showWarningMsgLimitOfSmsCode();
                        }
                    } else {
                        // A non-successful HTTP reply is only logged; failures of the call itself
                        // go to Api.parseErrorSilent.
                        Timber.e("not success " + response.code() + " " + response.errorBody() + " " + response);
                    }
                }, Api::parseErrorSilent
        ));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks and late replies from updating the binding after the view is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // clear() unsubscribes pending calls but keeps the final composite usable if the view is
        // created again.
        subscriptions.clear();
    }

    private void initTimer() {
        // Each call creates a new timer and overwrites the field, so the retry click cancels the
        // old one before this runs.
        binding.retryCode.setVisibility(View.GONE);
        binding.timerContainer.setVisibility(View.VISIBLE);

        countDownTimer = new CountDownTimer(TIMER_REMAINING, TIMER_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Splits the remainder into minutes and leftover seconds. For 95000 ms, minutes is
                // 1 and seconds is 95 - 60 = 35, shown as 01:35.
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished));
                // A tick with no context means the fragment is no longer attached, so the timer
                // stops itself instead of updating the text.
                if (getContext() != null) {
                    binding.timer.setText(getContext().getString(R.string.check_phone_page_timer_text, String.format("%02d:%02d", minutes, seconds)));
                } else {
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                }
            }

            @Override
            public void onFinish() {
                binding.timerContainer.setVisibility(View.GONE);
                binding.retryCode.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void checkCode(final String phone, String code) {
        subscriptions.add(Api.get().checkPhoneCode(phone, code).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                response -> {
                    Timber.e("response " + response.code() + " " + String.valueOf(response.body()));
                    // Any successful HTTP code counts as a valid code. The result, the timer
                    // cancel and the flag happen only when a target fragment exists. The flag is
                    // set before dismiss so that onDismiss skips the cancellation.
                    if (response.isSuccessful()) {
                        if (getTargetFragment() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("phoneNumber", phone);
                            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            isCheckedPhone = true;
                            Utils.finishEdit(binding.checkCodeInput);
                            dismiss();
                        }
                    } else if (response.code() == 400) {
                        sendAnalyticsErrorCode();
                        binding.checkCodeLayout.setError(getString(R.string.check_phone_page_bad_code));
                    }
                }, Api::parseErrorSilent
        ));
    }

    private void sendAnalyticsErrorCode() {
        // The event is sent only when the arguments carry both "logEvent" and "eventCategory" and
        // a context is available.
        if (getArguments() == null) {
            return;
        }
        String logEvent = getArguments().getString("logEvent");
        String eventCategory = getArguments().getString("eventCategory");
        if (logEvent != null && eventCategory != null && getContext() != null) {
            new Analytics(getContext()).firebaseBundle(logEvent, eventCategory, "code_error");
        }
    }

    private boolean isHaveEmptyFieldsVerificationCode() {
        // Sets the empty-input error when the field is empty, then returns that emptiness by
        // reading the field again.
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput))) {
            binding.checkCodeLayout.setErrorEnabled(true);
            binding.checkCodeLayout.setError(getContext().getString(R.string.empty_input_warning_msg));
        }
        return TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.checkCodeInput));
    }

    private void showWarningMsgLimitOfSmsCode() {
        // Replaces both the timer and the retry link with the limit notice, so no resend link
        // stays visible.
        binding.limitOfCodeContainer.setVisibility(View.VISIBLE);
        binding.retryCode.setVisibility(View.GONE);
        binding.timerContainer.setVisibility(View.GONE);
    }
}
