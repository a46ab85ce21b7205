/*
 * Shows a form with old, new and confirm password fields, checks it locally and sends the old and
 * new passwords to the server. Focus changes mark or clear each field's error. The save button and
 * the keyboard send key run checkEmptyFields, then checkIfNewPasswordMatch, before changePassword
 * starts the request. The request's subscription is kept in a field so onDestroyView can cancel
 * it, and a successful reply closes the page through the router.
 */
package ua.melrivel.app.pages.account.change_password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.PageChangeUserPasswordBinding;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class ChangeUserPasswordPage extends Base {

    /**
     * Route path for this page; deeplink returns it.
     */
    public static final String LINK = "/change_user_password_page";
    private PageChangeUserPasswordBinding binding;
    /**
     * Holds the pending change request. It is null until the first save and is unsubscribed in
     * onDestroyView so its callbacks stop once the view is gone.
     */
    private Subscription changePasswordSubscription;

    public ChangeUserPasswordPage() {
        super();
        layout_2 = R.layout.page_change_user_password;
    }

    @Override
    protected String getTitle() {
        return getString(R.string.change_password_page_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every listener in onViewCreated and each check method reads the inputs through this
        // binding, so it must be set before onViewCreated runs.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_change_user_password, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        callbacks.getTitler().setTitle(getString(R.string.change_password_page_title));

        binding.restorePassword.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {
                callbacks.getAnalytics().firebaseBundle("password_change", "password_change", "password_recovery");
                callbacks.getRouter().open(BarActivity.class, "/link_forgot", null);
            }
        });

        binding.savePassword.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View view) {

                // The && stops at the first failure, so with any field empty the match check does
                // not run and only the empty-field errors appear.
                if (checkEmptyFields() && checkIfNewPasswordMatch()) {
                    changePassword();
                }
            }
        });

        // Gaining focus clears this field's error, and losing focus with no text flags the field
        // as empty.
        binding.oldPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                binding.oldPasswordLayout.setError(null);
            } else {
                String str = UiUtils.getTextFromEditText(binding.oldPasswordInput);
                if(TextUtils.isEmpty(str)) {
                    binding.oldPasswordLayout.setError(getString(R.string.empty_input_warning_msg));
                }
            }
        });

        // On losing focus with text present and a non-empty confirm field, the match check runs. A
        // mismatch puts its error on the confirm field, not this one, while a match clears that
        // field's error.
        binding.newPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                binding.newPasswordLayout.setError(null);
            } else {
                String newPasswordStr = UiUtils.getTextFromEditText(binding.newPasswordInput);
                String confirmPasswordStr = UiUtils.getTextFromEditText(binding.confirmPasswordInput);
                if (TextUtils.isEmpty(newPasswordStr)) {
                    binding.newPasswordLayout.setError(getString(R.string.empty_input_warning_msg));
                } else if (!TextUtils.isEmpty(confirmPasswordStr) && checkIfNewPasswordMatch()){
                    binding.confirmPasswordLayout.setError(null);
                }
            }
        });

        binding.confirmPasswordInput.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                binding.confirmPasswordLayout.setError(null);
            } else {
                String str = UiUtils.getTextFromEditText(binding.confirmPasswordInput);
                if(TextUtils.isEmpty(str)) {
                    binding.confirmPasswordLayout.setError(getString(R.string.empty_input_warning_msg));
                } else {
                    // Only a match clears the error here; a mismatch keeps the message set by
                    // checkIfNewPasswordMatch.
                    if (checkIfNewPasswordMatch()) binding.confirmPasswordLayout.setError(null);
                }
            }
        });

        // For the send key, the fields are checked, Utils.finishEdit is called on the confirm
        // field and save is clicked, and the save listener checks them again before sending. It
        // returns true for the send key even when the checks fail, and false for any other action.
        binding.confirmPasswordInput.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEND) {
                if (checkEmptyFields() && checkIfNewPasswordMatch()) {
                    Utils.finishEdit(binding.confirmPasswordInput);
                    binding.savePassword.performClick();
                }
                return true;
            } else {
                return false;
            }
        });

    }

    /**
     * Flags every empty field rather than stopping at the first, so all missing inputs are marked
     * at once. It returns true only if all three have text, and it sets errors but never clears
     * them.
     */
    private boolean checkEmptyFields() {
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.oldPasswordInput)))
            binding.oldPasswordLayout.setError(getString(R.string.empty_input_warning_msg));

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.newPasswordInput)))
            binding.newPasswordLayout.setError(getString(R.string.empty_input_warning_msg));

        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.confirmPasswordInput)))
            binding.confirmPasswordLayout.setError(getString(R.string.empty_input_warning_msg));

        return !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.oldPasswordInput))
                && !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.newPasswordInput))
                && !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.confirmPasswordInput));
    }

    /**
     * Compares the new and confirm text exactly with equals, so case and spaces count. On a
     * mismatch it sets the confirm field's error and returns false; on a match it leaves existing
     * errors for the focus listeners to clear.
     */
    private boolean checkIfNewPasswordMatch() {
        String passwordStr = UiUtils.getTextFromEditText(binding.newPasswordInput);
        String repeatedPasswordStr = UiUtils.getTextFromEditText(binding.confirmPasswordInput);

        if (!passwordStr.equals(repeatedPasswordStr) ) {
            binding.confirmPasswordLayout.setError(getString(R.string.password_not_match_warning_msg));

            return false;
        }

        return true;
    }

    /**
     * Only the old and new passwords are sent; the confirm field is checked locally and never
     * sent.
     */
    private void changePassword() {
        callbacks.getAnalytics().firebaseBundle("password_change", "password_change", "save");
        ChangePasswordModel model = new ChangePasswordModel();

        model.setOldPassword(UiUtils.getTextFromEditText(binding.oldPasswordInput));
        model.setNewPassword(UiUtils.getTextFromEditText(binding.newPasswordInput));

        changePasswordSubscription = Api.get().changeUserPassword(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                    // A successful HTTP reply leaves the page, and any other status shows a toast.
                    // A transport failure reaches the error callback, which only records analytics
                    // and logs the message.
                    if (response.isSuccessful()) {
                        callbacks.getRouter().popOrClose();
                    } else {
                        toast(getString(R.string.error_password));
                    }

                }, error -> {
                    callbacks.getAnalytics().firebaseBundle("password_change", "password_change", "error", error.getMessage(), "");
                    Timber.e("changeUserPassword %s", error.getMessage());
                });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request before teardown so its callbacks do not run against a
        // destroyed binding.
        if (changePasswordSubscription != null) changePasswordSubscription.unsubscribe();
        super.onDestroyView();
    }

    @Override
    public String deeplink() {
        return LINK;
    }
}
