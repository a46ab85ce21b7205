/*
 * Same choice sheet as the non-callback variant, but "create new CV" does not start the builder
 * itself. Instead it tells the target fragment with the public result code 55 and closes. Picking
 * a file still goes through the system picker to DigitizationDialog, this time with an extra true
 * argument. Cancelling reports RESULT_CANCELED to the target under request code 309.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.SheetBottomDigitizationOrCreateCvBinding
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.ui.dialogs.DigitizationDialog
import ua.melrivel.app.utils.SingleClickListener

class DigitizationOrCreateCvCallbackBottomSheet : BottomSheetDialogFragment() {
    private var binding: SheetBottomDigitizationOrCreateCvBinding? = null



    companion object {
        private const val COMPLETE_DIGITIZATION = 113

        private const val CREATE_CHAT_CV = 260

        private const val DIGITIZATION_OR_CREATE_CV = 309
        /**
         * Public, so the target fragment can match it in its own onActivityResult and open the
         * builder itself.
         */
        const val RESULT_CODE_OPEN_TWO_STEP_CHAT = 55

        fun show(fragmentManager: FragmentManager?, fragment: Fragment, params: Bundle) {
            val dialog = DigitizationOrCreateCvCallbackBottomSheet()
            dialog.arguments = params
            dialog.setTargetFragment(fragment, DIGITIZATION_OR_CREATE_CV)
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // Any exception thrown while showing is swallowed, so the sheet just does not appear.
            try {
                if (fragmentManager != null) {
                    dialog.show(fragmentManager, dialog.tag)
                }
            } catch (e: Exception) { }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_digitization_or_create_cv, null, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let { Analytics(it).firebaseBundle("create_cv_choose", "create_cv_choose",  arguments?.getString("previousScreen")) }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.openAdam.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                uploadFileResume()
            }
        })

        binding!!.createNewCv.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                // The target gets code 55 with no data. The self-call that follows uses request
                // 309, which matches no branch.
                targetFragment?.onActivityResult(targetRequestCode, RESULT_CODE_OPEN_TWO_STEP_CHAT, null)
                onActivityResult(DIGITIZATION_OR_CREATE_CV, RESULT_CODE_OPEN_TWO_STEP_CHAT, null)
                dismiss()
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        onActivityResult(DIGITIZATION_OR_CREATE_CV, Activity.RESULT_CANCELED, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            COMPLETE_DIGITIZATION -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    fragmentManager?.let {
                        // Unlike the non-callback sheet, this calls the three-argument form with
                        // true.
                        DigitizationDialog.show(it, data.data, true)
                        dismiss()
                    }
                }
            }
            CREATE_CHAT_CV -> {
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
            }
        }
    }

    private fun uploadFileResume() {
        val intent = Intent()
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), COMPLETE_DIGITIZATION)
    }

}
