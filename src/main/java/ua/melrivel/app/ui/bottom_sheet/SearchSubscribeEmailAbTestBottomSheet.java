/*
 * Shows a bottom sheet that collects an email address and also offers messenger subscription
 * buttons. The email is checked when the field loses focus, on the keyboard search action and on
 * the done button. Once it passes, the trimmed address goes straight to the target fragment's
 * onActivityResult as the "email" extra with RESULT_OK, and the sheet closes. The Viber and
 * Telegram buttons each appear only while the stored preferences say the user has not subscribed
 * through that messenger. A tap on either opens the deep link prepared in onViewCreated, records
 * the subscription and closes the sheet.
 */
package ua.melrivel.app.ui.bottom_sheet;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ua.melrivel.app.R;
import ua.melrivel.app.databinding.SheetBottomSearchSubscriptionAbTestBinding;
import ua.melrivel.app.promote.Analytics;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.EmailValidator;
import ua.melrivel.app.utils.Utils;

public class SearchSubscribeEmailAbTestBottomSheet extends BottomSheetDialogFragment {

    private SheetBottomSearchSubscriptionAbTestBinding binding;

    private SharedPreferencesPaperDB preferencesPaperDB;
    /**
     * Default deep links, used as they are when the stored account user id is zero or negative;
     * onViewCreated replaces both for a positive id.
     */
    private String viberUserIdCid = "viber://pa?chatURI=examplechat";
    private String telegramUserIdCid = "https://t.me/example_bot";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching, because the fragment places the returned
        // root itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.sheet_bottom_search_subscription_ab_test, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        int userId = preferencesPaperDB.getAccountUserId();
        if (userId > 0) {
            String userIdStr = String.valueOf(userId);
            // Each link is built from the user id as text and the client id returned by a fresh
            // Analytics instance.
            viberUserIdCid = Utils.generateViberBotUidCidRequest(userIdStr, new Analytics(getContext()).getGACid());
            telegramUserIdCid = Utils.generateTelegramBotUidCidRequest(userIdStr, new Analytics(getContext()).getGACid());
        }
        // Gaining focus clears any shown error; losing focus validates at once, so a bad address
        // is flagged before the user taps done.
        binding.inputEmail.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.inputContainer.setError(null);
            } else {
                isCheckError();
                Utils.finishEdit(binding.inputEmail);
            }
        });

        binding.inputEmail.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action submits and consumes the event; returning false for other
            // actions leaves the keyboard's default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Utils.finishEdit(binding.inputEmail);
                doneButton();
                return true;
            }
            return false;
        });

        binding.done.setOnClickListener(v -> doneButton());

        if (!preferencesPaperDB.isUserSubscribeViber()) {
            binding.viberButton.setVisibility(View.VISIBLE);
        } else {
            binding.viberButton.setVisibility(View.GONE);
        }
        binding.viberButton.setOnClickListener(v -> {
            // The subscription flag is stored before the deep link starts. The sheet is dismissed
            // in every case, even when the app is missing (only a toast is shown) or the link is
            // empty.
            if (Utils.viberInstalledOrNot(getContext())) {
                if (!TextUtils.isEmpty(viberUserIdCid)) {
                    new Analytics(getContext()).firebaseBundle("subscription_ja", "subscription_ja", "subscribe_messenger", "viber", "");
                    preferencesPaperDB.setUserSubscribeViber(true);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(viberUserIdCid)));
                }
            } else {
                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.viber_not_installed_warning_msg), Toast.LENGTH_SHORT).show();
                }
            }
            dismiss();
        });

        if (!preferencesPaperDB.isUserSubscribeTelegram()) {
            binding.telegramButton.setVisibility(View.VISIBLE);
        } else {
            binding.telegramButton.setVisibility(View.GONE);
        }
        binding.telegramButton.setOnClickListener(v -> {
            if (Utils.telegramInstalledOrNot(getContext())) {
                if (!TextUtils.isEmpty(telegramUserIdCid)) {
                    new Analytics(getContext()).firebaseBundle("subscription_ja", "subscription_ja", "subscribe_messenger", "telegram", "");
                    preferencesPaperDB.setUserSubscribeTelegram(true);
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(telegramUserIdCid)));
                }
            } else {
                if (getContext() != null) {
                    Toast.makeText(getContext(), getContext().getString(R.string.telegram_not_installed_warning_msg), Toast.LENGTH_SHORT).show();
                }
            }
            dismiss();
        });
    }

    private void doneButton() {
        // isCheckError returns true when there is a problem, so the email is saved only when it
        // returns false.
        if (!isCheckError()) {
            Utils.finishEdit(binding.inputEmail);
            saveEmail();
        }
    }

    private void saveEmail() {
        // The result is delivered by calling the target fragment directly. With no target set, the
        // email goes nowhere but the sheet still closes.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("email", binding.inputEmail.getText().toString().trim());
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
            Utils.finishEdit(binding.inputEmail);
        }
        dismiss();
    }

    private boolean isCheckError() {
        // Empty input and a failed EmailValidator check each set their own message and return
        // true. Passing text returns false without clearing an earlier error; the focus listener
        // clears errors instead. The raw text is validated here, while saveEmail sends it trimmed.
        if (TextUtils.isEmpty(binding.inputEmail.getText().toString())) {
            binding.inputContainer.setError(getString(R.string.enter_email_warning));
            Utils.finishEdit(binding.inputEmail);
            return true;
        } else if (!EmailValidator.validate(binding.inputEmail.getText().toString())) {
            binding.inputContainer.setError(getString(R.string.not_email_warning));
            Utils.finishEdit(binding.inputEmail);
            return true;
        } else {
            Utils.finishEdit(binding.inputEmail);
            return false;
        }
    }
}
