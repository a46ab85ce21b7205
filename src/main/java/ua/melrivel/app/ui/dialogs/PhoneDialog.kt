/*
 * Shows two phone numbers taken from one comma-separated argument string and reports the one the
 * user taps back to the target fragment. onCreateView inflates the layout and wires both number
 * views and the cancel button to this fragment's onClick. It then splits the argument into
 * firstNumber and secondNumber and shows them. onClick passes the chosen number in the
 * "phone_dialog_number" extra with RESULT_OK, or sends RESULT_CANCELED on cancel, and dismisses
 * the dialog in every case.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ua.melrivel.app.utils.UiUtils

class PhoneDialog : DialogFragment(), View.OnClickListener {

    private var firstNumberTV: TextView? = null
    private var secondNumberTV: TextView? = null

    private var firstNumber: String? = null
    private var secondNumber: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val phoneDialogView = inflater.inflate(ua.melrivel.app.R.layout.dialog_phone, container, false)

        firstNumberTV = UiUtils.findView(phoneDialogView, ua.melrivel.app.R.id.dialog_phone_first_number)
        firstNumberTV?.setOnClickListener(this)

        secondNumberTV = UiUtils.findView(phoneDialogView, ua.melrivel.app.R.id.dialog_phone_second_number)
        secondNumberTV?.setOnClickListener(this)

        // Both the arguments bundle and its "PHONE_NUMBER" string must be present, since the !!
        // operators throw otherwise.
        val arguments = this.arguments!!
        val bundle = arguments.getString("PHONE_NUMBER")
        // This runs after both TextViews are assigned because the split writes straight into them.
        phoneFormatter(bundle!!)
        (UiUtils.findView(phoneDialogView, ua.melrivel.app.R.id.dialog_phone_cancel_bt) as TextView).setOnClickListener(this)
        return phoneDialogView
    }

    // Splits "first, second" into the two numbers shown in the dialog
    private fun phoneFormatter(phoneString: String) {
        // Example: "111, 222" gives lastIndexOf 3, so firstNumber is "111" and secondNumber starts
        // at index 5, giving "222". The +2 skips the comma and the one character after it. The
        // input needs a comma followed by at least one character, or substring throws.
        val lastIndexOf = phoneString.lastIndexOf(",")
        firstNumber = phoneString.substring(0, lastIndexOf)
        firstNumberTV?.text = firstNumber
        secondNumber = phoneString.substring(lastIndexOf + 2, phoneString.length)
        secondNumberTV?.text = secondNumber
    }

    override fun onClick(v: View) {
        when {
            v.id == ua.melrivel.app.R.id.dialog_phone_cancel_bt -> {
                if (targetFragment != null) {
                    // On cancel the host activity's intent is passed on as it is, instead of a new
                    // result intent carrying a number.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
                }
                dismiss()
            }
            v.id == ua.melrivel.app.R.id.dialog_phone_first_number  -> {
                val intent = Intent()
                intent.putExtra("phone_dialog_number", firstNumber)
                if (targetFragment != null) {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
                dismiss()
            }
            v.id == ua.melrivel.app.R.id.dialog_phone_second_number  -> {
                val intent = Intent()
                intent.putExtra("phone_dialog_number", secondNumber)
                if (targetFragment != null) {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
                }
                dismiss()
            }
        }
    }

    companion object {
        const val PHONE_DIALOG_ARG = "ua.melrivel.app.ui.dialogs.PHONE_DIALOG_ARG"
    }
}
