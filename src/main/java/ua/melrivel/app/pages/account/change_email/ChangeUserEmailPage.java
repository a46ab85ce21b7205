/*
 * A page where the user types a new e-mail twice plus the current password and submits an e-mail
 * change to the server. Focus listeners validate each field when it loses focus and clear its
 * error when it gains focus. The save button and the keyboard send action both run the same chain
 * of checks (all filled, valid e-mail format, both e-mails equal) before changeEmail posts the
 * request. A successful response opens a bottom sheet aimed back at this fragment, whose RESULT_OK
 * closes the page; a 400 response is mapped to field errors, and the pending request is cancelled
 * in onDestroyView.
 */
package ua.melrivel.app.pages.account.change_email;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.databinding.PageChangeUserEmailBinding;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.ui.bottom_sheet.ChangeEmailBottomSheet;
import ua.melrivel.app.utils.EmailValidator;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;
import ua.melrivel.app.utils.Utils;

public class ChangeUserEmailPage extends Base {
    public final static String LINK = "/change_user_email_page";
    /**
     * Matched with contains() against the server's 400 message to decide that the error belongs on
     * the password field.
     */
    public final static String LOGIN_PASS_NOT_VALID_SERVER_ERROR = "Неверный логин или пароль";

    public static final String MESSAGE_ARG = "message";
    /**
     * Bundle key under which the confirmed e-mail is handed to the bottom sheet.
     */
    public static final String USER_EMAIL_ARG = "user_email";
    private PageChangeUserEmailBinding binding;
    /**
     * Kept so onDestroyView can cancel a request that is still in flight.
     */
    private Subscription changeEmailSubscription;

    public ChangeUserEmailPage() {
        // Sets the base class's layout_2 field; onCreateView below inflates the same layout
        // through data binding.
        layout_2 = R.layout.page_change_user_email;
    }


    @Override
    protected String getTitle() {
        return getString(R.string.change_email_title);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.page_change_user_email, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        callbacks.getTitler().setTitle(getString(R.string.change_email_title));
        binding.restorePassword.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {
                callbacks.getAnalytics().firebaseBundle("email_change", "email_change", "password_recovery");
                callbacks.getRouter().open(BarActivity.class, "/link_forgot", null);
            }
        });
        // On focus gain the error is cleared; on focus loss an empty field gets the empty-input
        // error, and a non-empty one gets the not-an-e-mail error only when the validator rejects
        // it.
        binding.newEmailInput.setOnFocusChangeListener((view1, hasFocus) -> {
            if (hasFocus) {
                binding.newEmailLayout.setError(null);
            } else {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.newEmailInput))) {
                    if (!EmailValidator.validate(UiUtils.getTextFromEditText(binding.newEmailInput))) {
                        binding.newEmailLayout.setError(getString(R.string.this_text_not_email_warning_msg));
                    }
                } else {
                    binding.newEmailLayout.setError(getString(R.string.empty_input_warning_msg));
                }
            }
        });

        // Same rules as the new-e-mail field, plus a valid value is compared with the new e-mail;
        // checkIfEmailsMatch sets the mismatch error itself, so only the matching case needs
        // clearing here.
        binding.confirmEmailInput.setOnFocusChangeListener((view12, hasFocus) -> {
            if (hasFocus) {
                binding.confirmEmailLayout.setError(null);
            } else {
                if (!TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.confirmEmailInput))) {
                    if (!EmailValidator.validate(UiUtils.getTextFromEditText(binding.confirmEmailInput))) {
                        binding.confirmEmailLayout.setError(getString(R.string.this_text_not_email_warning_msg));
                    } else {
                        if (checkIfEmailsMatch())
                            binding.confirmEmailLayout.setError(null);
                    }
                } else {
                    binding.confirmEmailLayout.setError(getString(R.string.empty_input_warning_msg));
                }
            }
        });

        binding.passwordInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The send action is consumed even when validation fails; any other action returns
                // false and is left to default handling. The && chain short-circuits, so the
                // format check runs only when every field is filled.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (checkEmptyFields() && emailValidationFields()) {
                        if (checkIfEmailsMatch()) {
                            // Goes through the save button's listener so the request is sent from
                            // one place; on this path the checks therefore run twice.
                            binding.saveEmail.performClick();
                            Utils.finishEdit(binding.passwordInput);
                        }
                    }
                    return true;
                }
                return false;
            }
        });

        // Unlike the e-mail fields, the password is only checked for emptiness here; a valid
        // e-mail format is not required of it.
        binding.passwordInput.setOnFocusChangeListener((view12, hasFocus) -> {
            if (hasFocus) {
                binding.passwordLayout.setError(null);
            } else if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.passwordInput))) {
                binding.passwordLayout.setError(getString(R.string.empty_input_warning_msg));
            } else binding.passwordLayout.setError(null);
        });

        binding.saveEmail.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {

                // Order matters: checkEmptyFields marks every empty field first, the format check
                // runs only when all are filled, and the match check only when both formats pass,
                // so each field shows at most the first problem found.
                if (checkEmptyFields() && emailValidationFields()) {
                    if (checkIfEmailsMatch())
                        changeEmail();
                }
            }
        });
    }


    /**
     * Each invalid field is marked separately so both can show errors at once, then the validator
     * is run again to build the result; if only the confirm field fails, only it is marked and
     * false is returned.
     */
    private boolean emailValidationFields() {
        if (!EmailValidator.validate(UiUtils.getTextFromEditText(binding.newEmailInput))) {
            binding.newEmailLayout.setError(getString(R.string.this_text_not_email_warning_msg));
        }
        if (!EmailValidator.validate(UiUtils.getTextFromEditText(binding.confirmEmailInput))) {
            binding.confirmEmailLayout.setError(getString(R.string.this_text_not_email_warning_msg));
        }
        return EmailValidator.validate(UiUtils.getTextFromEditText(binding.newEmailInput)) && EmailValidator.validate(UiUtils.getTextFromEditText(binding.confirmEmailInput));
    }

    /**
     * Marks every empty field, not just the first, and returns true only when all three have text.
     */
    private boolean checkEmptyFields() {
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.newEmailInput))) {
            binding.newEmailLayout.setError(getString(R.string.empty_input_warning_msg));
        }
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.confirmEmailInput))) {
            binding.confirmEmailLayout.setError(getString(R.string.empty_input_warning_msg));
        }
        if (TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.passwordInput))) {
            binding.passwordLayout.setError(getString(R.string.empty_input_warning_msg));
        }
        return !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.newEmailInput)) && !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.confirmEmailInput))
                && !TextUtils.isEmpty(UiUtils.getTextFromEditText(binding.passwordInput));
    }

    /**
     * Plain equals, so letter case must match exactly. On a mismatch this method writes the error
     * onto the confirm field itself, so callers only need the boolean.
     */
    private boolean checkIfEmailsMatch() {
        if (UiUtils.getTextFromEditText(binding.newEmailInput).equals(UiUtils.getTextFromEditText(binding.confirmEmailInput))) {
            return true;
        }
        binding.confirmEmailLayout.setError(getString(R.string.email_not_match_warning_msg));
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the bottom sheet's request code is handled here; every other code is passed to the
        // base class.
        switch (requestCode) {
            // request code of the change e-mail bottom sheet
            case Const.REQUEST_CHANGE_EMAIL_BOTTOM_SHEET:
                // Only RESULT_OK closes the page; any other result leaves the form open. callbacks
                // is null-checked here, unlike in the click handlers.
                if (resultCode == Activity.RESULT_OK) {
                    if (callbacks != null)
                        callbacks.getRouter().popOrClose();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Sends only the new e-mail and the password; the confirm field serves validation and the
     * bottom-sheet argument. Work runs on the io scheduler and results arrive on the main thread,
     * so the handlers may touch views.
     */
    private void changeEmail() {
        callbacks.getAnalytics().firebaseBundle("email_change", "email_change", "save");
        ChangeEmailModel model = new ChangeEmailModel();
        model.setNewEmail(UiUtils.getTextFromEditText(binding.newEmailInput));
        model.setPassword(UiUtils.getTextFromEditText(binding.passwordInput));
        changeEmailSubscription = Api.get().changeEmail(model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        showEmailBottomSheet();
                    } else if (response.code() == 400) {
                        try {
                            JsonObject json = null;
                            // First tries to read the body as a JSON object; when that throws, the
                            // error body text is parsed as JSON and stored under message, and with
                            // no error body the object stays empty and no field error is set.
                            try {
                                JsonParser jsonParser = new JsonParser();
                                json = jsonParser.parse(String.valueOf(response.body())).getAsJsonObject();
                            } catch (Exception e) {
                                // fall back to the error body as the message
                                json = new JsonObject();
                                if (response.errorBody() != null) {
                                    json.add("message", new JsonParser().parse(response.errorBody().string()));
                                }
                            }
                            // toString() keeps JSON quoting, which is why contains() is used
                            // rather than equals. The already-registered text marks the new e-mail
                            // field, the login/password text marks the password field, and any
                            // other message sets no error.
                            if (json.has("message")) {
                                if (json.get("message").toString().contains("Этот пользователь уже зарегистрирован")) {
                                    binding.newEmailLayout.setError(getString(R.string.user_registered_error));
                                    callbacks.getAnalytics().firebaseBundle("email_change", "email_change", "error", "Этот пользователь уже зарегистрирован", "");
                                } else if (json.get("message").toString().contains(LOGIN_PASS_NOT_VALID_SERVER_ERROR)) {
                                    callbacks.getAnalytics().firebaseBundle("email_change", "email_change", "error", "Неверный логин или пароль", "");
                                    binding.passwordLayout.setError(getString(R.string.warning_message_invalid_login_pass));
                                }
                            }
                        } catch (Exception ex) {
                            // Reading or parsing the error body can throw; such failures are only
                            // logged.
                            Timber.e("ex %s", ex.getMessage());
                        }
                    }
                }, throwable -> {
                    // Network and stream errors are logged and sent to analytics, but no field
                    // error is shown to the user.
                    Timber.e("changeUserPassword %s", throwable.getMessage());
                    callbacks.getAnalytics().firebaseBundle("email_change", "email_change", "error", throwable.getMessage(), "");

                });
    }

    @Override
    public void onDestroyView() {
        // Stops the response handlers from touching binding after the view is destroyed.
        if (changeEmailSubscription != null) changeEmailSubscription.unsubscribe();
        super.onDestroyView();
    }

    private void showEmailBottomSheet() {
        ChangeEmailBottomSheet bottomSheet = new ChangeEmailBottomSheet();
        // This request code is the one onActivityResult checks before closing the page.
        bottomSheet.setTargetFragment(this, Const.REQUEST_CHANGE_EMAIL_BOTTOM_SHEET);
        Bundle bundle = new Bundle();
        // The confirm value is passed; the earlier checks already required it to equal the new
        // e-mail.
        bundle.putString(USER_EMAIL_ARG, UiUtils.getTextFromEditText(binding.confirmEmailInput));
        bottomSheet.setArguments(bundle);
        bottomSheet.show(getFragmentManager(), bottomSheet.getTag());
    }

    @Override
    public String deeplink() {
        // Route under which this page is opened, the same value as LINK.
        return LINK;
    }

}
