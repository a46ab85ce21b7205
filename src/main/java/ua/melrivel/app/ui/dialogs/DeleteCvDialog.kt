/*
 * Bottom sheet with two actions on a CV. Each action sends its own result code, DELETE_CV or
 * HIDE_CV, to the target fragment under targetRequestCode, passes the host activity's intent as
 * data, and then dismisses.
 */
package ua.melrivel.app.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.databinding.DialogDeleteCvBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class DeleteCvDialog : BottomSheetDialogFragment() {
    var binding: DialogDeleteCvBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DialogDeleteCvBinding.inflate(inflater, container, false)
        // Touching outside the sheet does not close it, so the user has to pick an action or use
        // another way to cancel.
        dialog!!.setCanceledOnTouchOutside(false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.dialogDeleteCvDel?.setSingleOnClickListener {
            deleteCv()
        }

        binding?.dialogDeleteCvHide?.setSingleOnClickListener {
            hideCv()
        }

    }
    protected fun deleteCv() {
        // A result is sent only when both a target fragment and a host activity are present. The
        // dismissal below happens in either case.
        if (targetFragment != null && activity != null) {
            targetFragment!!.onActivityResult(targetRequestCode, DELETE_CV, activity!!.intent)
        }
        dismiss()
    }

    protected fun hideCv() {

        if (targetFragment != null && activity != null) {
            targetFragment!!.onActivityResult(targetRequestCode, HIDE_CV, activity!!.intent)
        }
        dismiss()
    }

    companion object {
        const val DELETE_CV_DIALOG = "ua.melrivel.app.ui.dialogs.DELETE_CV_DIALOG"
        /**
         * These codes take the place of RESULT_OK, and the receiver tells the two actions apart by
         * resultCode alone.
         */
        const val DELETE_CV = 78
        const val HIDE_CV = 79
    }

}
