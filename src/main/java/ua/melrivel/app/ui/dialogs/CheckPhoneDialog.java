/*
 * Collects a phone number in a masked field, checks its length locally, then sends it to the API
 * and reports the outcome to the fragment set as this dialog's target. onCreateView pre-fills the
 * field from the "phone" argument, installs the mask and the focus prefix, and wires the check
 * button to checkPhoneFromApi, while the close icon reports UPDATE_CV instead. The API call runs
 * on the IO scheduler and its result is handled on the main thread. Error 0 hands the number to
 * the target with OPEN_CHECK_PAGE and dismisses, while the other handled codes only put an error
 * on the field.
 */
package ua.melrivel.app.ui.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

import ua.melrivel.app.R;
import ua.melrivel.app.api.Api;
import ua.melrivel.app.datamodel.Const;
import ua.melrivel.app.utils.PhoneMask;
import ua.melrivel.app.utils.SingleClickListener;
import ua.melrivel.app.utils.UiUtils;

public class CheckPhoneDialog extends DialogFragment {

    public static final String CHECK_PHONE_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.CHECK_PHONE_DIALOG_ARG";

    /**
     * Passed as the resultCode to the target fragment's onActivityResult: OPEN_CHECK_PAGE after a
     * check with error 0, UPDATE_CV when the user closes the dialog.
     */
    public static int OPEN_CHECK_PAGE = 87;
    public static int UPDATE_CV = 88;

    /**
     * Shared by the click handler and the asynchronous API callback, both of which write error
     * messages onto it.
     */
    private EditText checkPhoneEditText;

    public CheckPhoneDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_check_phone, container, false);

        // Only tapping outside is blocked; pressing back still cancels the dialog, and in that
        // case no result reaches the target.
        getDialog().setCanceledOnTouchOutside(false);

        String phone = null;
        // A missing bundle or key leaves phone null, and an empty string is skipped below as well,
        // so in both cases the field starts blank.
        if (getArguments() != null && getArguments().containsKey("phone")){
            phone = getArguments().getString("phone");
        }

        checkPhoneEditText = (EditText) UiUtils.findView(view, R.id.dialog_check_phone);
        if(phone != null && !phone.isEmpty()){
            checkPhoneEditText.setText(phone);
        }
        new PhoneMask().maskListener(getContext(), checkPhoneEditText, true, R.string.phone_only_phone_hint);

        checkPhoneEditText.setOnFocusChangeListener((v,hasFocus)->{
            // Inserts the dialing prefix only when the field is empty at the moment it gains
            // focus, so a pre-filled or partly typed number is left alone.
            if (hasFocus && checkPhoneEditText.getText().length() == 0) {
                checkPhoneEditText.setText("+38 (");
            }
        });

        Button checkButton = (Button) UiUtils.findView(view, R.id.dialog_check_phone_button);
        checkButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onClicked(View v) {

                String phone = checkPhoneEditText.getText().toString().trim();

                // All checks use the trimmed text. Empty text gets the empty-field error, and text
                // shorter than Const.TELEPHONE_NUMBER_COUNT gets the short-number error. Otherwise
                // the old error is cleared and the number is sent. The length counts every
                // character in the field, including formatting such as the spaces and bracket of
                // the "+38 (" prefix.
                if (!checkPhoneEditText.getText().toString().trim().isEmpty()) {

                    if (checkPhoneEditText.getText().toString().trim().length() < Const.TELEPHONE_NUMBER_COUNT) {
                        checkPhoneEditText.setError(getString(R.string.warning_message_short_number));
                    } else {
                        checkPhoneEditText.setError(null);
                        checkPhoneFromApi(phone);
                    }
                } else {
                    checkPhoneEditText.setError(getString(R.string.warning_message_empty_field));
                }

            }
        });

        ((ImageView) UiUtils.findView(view, R.id.dialog_check_phone_close)).setOnClickListener(v -> {
            // Closing reports UPDATE_CV with no data and then dismisses; with no target set it
            // only dismisses.
            if (getTargetFragment() != null)
                getTargetFragment().onActivityResult(getTargetRequestCode(), UPDATE_CV, null);
            dismiss();
        });

        return view;
    }

    private void checkPhoneFromApi(String phoneNumber) {

        // The request runs on Schedulers.io(), and its result is observed on the main thread
        // because the callback touches the EditText and calls dismiss(). Stream errors go to
        // Api::parseErrorSilent.
        Api.get().checkPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    Timber.e("res " + response.code() + " " + String.valueOf(response.body()));
                    // A non-2xx response or an empty body is ignored. The body is read as Gson
                    // JSON, and result.error must be present as a number.
                    if (response.isSuccessful() && response.body() != null) {

                        int errorCode = response.body().get("result").getAsJsonObject().get("error").getAsInt();

                        // On error 0 the trimmed number goes to the target under the "phoneNumber"
                        // extra and the dialog closes. Codes 101, 21 and 102 each set their own
                        // error on the field. Any other code changes nothing and leaves the dialog
                        // open.
                        if (errorCode == 0) {

                            checkPhoneEditText.setError(null);

                            Intent data = new Intent();
                            data.putExtra("phoneNumber", phoneNumber);

                            if (getTargetFragment() != null) {
                                getTargetFragment().onActivityResult(getTargetRequestCode(), OPEN_CHECK_PAGE, data);
                            }

                            dismiss();
                        } else if (errorCode == 101) {
                            checkPhoneEditText.setError(getString(R.string.check_phone_dialog_warning_phone_was_confirmed));
                        } else if (errorCode == 21) {
                            checkPhoneEditText.setError(getString(R.string.check_phone_dialog_warning_wrong_format));
                        } else if (errorCode == 102) {
                            showWarningMsgLimitOfSmsCode();
                        }

                    }
                }, Api::parseErrorSilent);
    }

    /**
     * Used for error code 102 and shows the SMS-code limit message as an error on the phone field.
     */
    private void showWarningMsgLimitOfSmsCode() {
        checkPhoneEditText.setError(getString(R.string.check_phone_error_msg_limit_sms_code));
    }
}
