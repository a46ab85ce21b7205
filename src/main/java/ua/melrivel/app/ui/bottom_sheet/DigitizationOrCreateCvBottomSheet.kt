/*
 * Lets the user either pick a resume file for digitization or open the two-step CV builder. A
 * picked file comes back through onActivityResult and is handed to DigitizationDialog. A finished
 * builder run is reported to the target fragment as RESULT_OK, and after either of these the sheet
 * closes. Cancelling reports RESULT_CANCELED to the target. Both companion show overloads put the
 * given arguments on the sheet and apply the same style.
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
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.SheetBottomDigitizationOrCreateCvBinding
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.ui.dialogs.DigitizationDialog
import ua.melrivel.app.utils.SingleClickListener

class DigitizationOrCreateCvBottomSheet : BottomSheetDialogFragment() {
    private var binding: SheetBottomDigitizationOrCreateCvBinding? = null

    companion object {
        /**
         * These are request codes. 113 is for the file picker, 260 for the builder activity, and
         * 309 is the request code the target fragment sees.
         */
        private const val COMPLETE_DIGITIZATION = 113
        private const val CREATE_CHAT_CV = 260
        private const val DIGITIZATION_OR_CREATE_CV = 309
        /**
         * The target is registered with code 309, so every later targetFragment?.onActivityResult
         * call reaches this fragment using targetRequestCode 309.
         */
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, params: Bundle) {
            val dialog = DigitizationOrCreateCvBottomSheet()
            dialog.arguments = params
            dialog.setTargetFragment(fragment, DIGITIZATION_OR_CREATE_CV)
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // With a null manager, nothing is shown.
            if (fragmentManager != null) {
                dialog.show(fragmentManager, dialog.tag)
            }
        }

        /**
         * No target is set here, so every targetFragment?.onActivityResult call in this class is
         * skipped.
         */
        fun show(fragmentManager: FragmentManager?, params: Bundle) {
            val dialog = DigitizationOrCreateCvBottomSheet()
            dialog.arguments = params
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            if (fragmentManager != null) {
                dialog.show(fragmentManager, dialog.tag)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.sheet_bottom_digitization_or_create_cv, null, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Logs the "create_cv_choose" event with the "previousScreen" argument when the dialog is
        // built. It is skipped when there is no context.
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
                val intent = Intent(context, NoBarActivity::class.java)
                // The sheet's own arguments bundle is passed on whole as the "params" extra.
                intent.putExtra("params", arguments)
                intent.putExtra("url", "/two_step_builder")
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivityForResult(intent, CREATE_CHAT_CV)
            }
        })
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
        // Calling itself with 309 matches no branch in onActivityResult, so nothing more happens.
        onActivityResult(DIGITIZATION_OR_CREATE_CV, Activity.RESULT_CANCELED, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            COMPLETE_DIGITIZATION -> {
                // Only a successful pick that returned an Intent moves on. The picked URI goes to
                // DigitizationDialog. If fragmentManager is null, the sheet stays open.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    fragmentManager?.let {
                        DigitizationDialog.show(it, data.data)
                        dismiss()
                    }
                }
            }
            CREATE_CHAT_CV -> {
                // Whatever result code the builder returns, the target receives RESULT_OK with no
                // data.
                targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                dismiss()
            }
        }
    }

    private fun uploadFileResume() {
        val intent = Intent()
        // Accepts any MIME type. The chooser has an empty title.
        intent.type = "*/*"
        intent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(intent, ""), COMPLETE_DIGITIZATION)
    }

}
