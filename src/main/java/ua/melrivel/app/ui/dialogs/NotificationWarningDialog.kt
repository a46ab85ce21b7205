/*
 * Two-button warning dialog that reports the user's choice to its target fragment under
 * targetRequestCode. The positive button sends RESULT_OK and the negative button sends
 * RESULT_CANCELED, both with null data, and each then dismisses the dialog.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class NotificationWarningDialog : DialogFragment() {
    companion object {
        const val NOTIFICATION_DIALOG_ARG = "NotificationWarningDialog.NOTIFICATION_DIALOG_ARG"
    }


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val contentView: View = inflater.inflate(R.layout.dialog_notification_warning, container, false)
        val positiveButton: View = UiUtils.findView(contentView, R.id.dialog_notification_ok_bt)
        // Without a target fragment the choice is dropped, but the dialog still closes.
        positiveButton.setSingleOnClickListener {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    dismiss()
                }
        val negativeButton: View = UiUtils.findView(contentView, R.id.dialog_notification_cancel_bt)
        // Closing the dialog any other way, such as with the back button, sends no result, because
        // no cancel handler is set here.
        negativeButton.setSingleOnClickListener {
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
                    dismiss()
                }
        return contentView
    }
}
