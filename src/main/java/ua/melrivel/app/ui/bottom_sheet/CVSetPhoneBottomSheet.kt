/*
 * A bottom sheet takes a phone number, checks it locally and then through the API, and on success
 * returns it to the target fragment. onCreateView sets up the masked field, pre-fills it from an
 * optional "phone" argument, and wires the button to validate before calling checkPhoneFromApi.
 * The "error" code inside the response's "result" object picks the outcome: success passes the
 * number back and dismisses, and some other codes show a message on the field. The request's
 * Subscription is kept in a field and cancelled in onDestroyView, so late responses never touch a
 * destroyed view.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.api.Api
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.utils.PhoneMask
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class CVSetPhoneBottomSheet : BottomSheetDialogFragment() {

    /**
     * Sent as the resultCode argument (not RESULT_OK) when the number passes the API check.
     */
    var OPEN_CHECK_PAGE = 87
    var UPDATE_CV = 88

    private var checkPhoneEditText: TextInputEditText? = null
    private var checkPhoneSubscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.cv_confirm_phone_bottom_sheet, container, false)

        // Only the button can close the sheet this way; tapping outside does not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)

        var confirmedPhone: String? = null

        arguments?.let {
            if (arguments?.containsKey("phone") == true) {
                confirmedPhone = arguments?.getString("phone")
            }
        }

        checkPhoneEditText = UiUtils.findView(v, R.id.dialog_check_phone) as TextInputEditText?
        PhoneMask().maskListener(context, checkPhoneEditText, true, R.string.check_phone_bottom_sheet_phone_hint)
        checkPhoneEditText?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Pre-fill the country code prefix when the field is empty
                    if (checkPhoneEditText?.text?.length == 0) {
                        checkPhoneEditText?.setText("+38 (")
                    }
                }
            }

        // Only a non-empty argument pre-fills the field; otherwise it stays empty until the focus
        // listener adds the prefix.
        confirmedPhone?.let {
            if (it.isNotEmpty()) {
                checkPhoneEditText?.setText(it)
            }
        }

        val checkPhoneBottomSheetButton = UiUtils.findView(v, R.id.dialog_check_phone_button) as TextView

        checkPhoneBottomSheetButton.setSingleOnClickListener {
            // Trimming drops spaces and control characters at both ends. Blank input and input
            // shorter than Const.TELEPHONE_NUMBER_COUNT each get their own error. The length
            // counts formatting characters in the text, such as those of the "+38 (" prefix.
            if (checkPhoneEditText?.text.toString().trim { it <= ' ' }.isEmpty()) {
                checkPhoneEditText?.error = getString(R.string.warning_message_empty_field)
            } else if (checkPhoneEditText?.text.toString().trim { it <= ' ' }.length < Const.TELEPHONE_NUMBER_COUNT) {
                checkPhoneEditText?.error = getString(R.string.warning_message_short_number)
            } else {
                checkPhoneEditText?.error = null
                checkPhoneFromApi(checkPhoneEditText?.text.toString().trim { it <= ' ' })
            }
        }

        return v
    }

    private fun checkPhoneFromApi(phoneNumber: String) {
        // The request runs on the IO scheduler and results are handled on the main thread, where
        // the field may be changed.
        checkPhoneSubscription = Api.get().checkPhoneNumber(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ resp ->
                    Timber.e("res ${resp.code()} ${resp.body()}")
                    // An unsuccessful response or an empty body is ignored without feedback.
                    if (resp.isSuccessful && resp.body() != null) {
                        val result = resp.body()!!.get("result")
                        // Any error code other than the four handled below leaves the sheet
                        // unchanged with no message.
                        when (result.asJsonObject["error"].asInt) {
                            0 -> {
                                checkPhoneEditText!!.error = null
                                val resultIntent = Intent()
                                resultIntent.putExtra("phoneNumber", phoneNumber)
                                if (targetFragment != null) {
                                    // The target receives the trimmed number in the "phoneNumber"
                                    // extra.
                                    targetFragment?.onActivityResult(targetRequestCode, OPEN_CHECK_PAGE, resultIntent)
                                }
                                dismiss()
                            }
                            21 -> checkPhoneEditText?.error = getString(R.string.check_phone_dialog_warning_wrong_format)
                            101 -> checkPhoneEditText?.error = getString(R.string.check_phone_dialog_warning_phone_was_confirmed)
                            102 -> showWarningMsgLimitOfSmsCode()
                        }
                    }
                }) { error -> Api.parseErrorSilent(error) }
    }

    override fun onDestroyView() {
        // Cancelling here stops a pending response from setting errors or calling dismiss after
        // the view is gone.
        checkPhoneSubscription?.unsubscribe()
        checkPhoneSubscription = null
        super.onDestroyView()
    }

    private fun showWarningMsgLimitOfSmsCode() {
        checkPhoneEditText?.error = getString(R.string.check_phone_error_msg_limit_sms_code)
    }

    companion object {
        /**
         * The class name serves as the fragment tag when the sheet is shown.
         */
        val CHECK_PHONE_DIALOG_TAG = CVSetPhoneBottomSheet::class.java.name
    }

}
