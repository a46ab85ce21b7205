/*
 * Asks the user to confirm or decline and reports the answer to the target fragment. The binding
 * is created in onCreateView, and its two buttons are wired in onViewCreated, once the view
 * exists. OK sends RESULT_OK and cancel sends RESULT_CANCELED, both with the host activity's
 * intent, and each then dismisses the dialog.
 */
package ua.melrivel.app.ui.dialogs

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import ua.melrivel.app.databinding.DialogPushWarningBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PushWarningDialog : DialogFragment() {
    /**
     * Set in onCreateView and read in onViewCreated, it stays null until the layout is inflated.
     */
    var binding: DialogPushWarningBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DialogPushWarningBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dialogNotificationOkBt?.setSingleOnClickListener {
            if (targetFragment != null) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, activity?.intent)
            }
            dismiss()
        }
        binding?.dialogNotificationCancelBt?.setSingleOnClickListener {
            if (targetFragment != null) {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, activity?.intent)
            }
            dismiss()
        }
    }

    companion object {
        const val PUSH_DIALOG_ARG = "NotificationWarningDialog.PUSH_DIALOG_ARG"
    }
}
