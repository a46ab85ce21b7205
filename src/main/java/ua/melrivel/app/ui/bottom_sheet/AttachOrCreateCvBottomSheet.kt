/*
 * A bottom sheet asks whether to attach an existing CV or create a new one, and hands the choice
 * back to the fragment that opened it. `show` stores the arguments, registers that fragment as
 * target under Const.REQUEST_ATTACH_OR_CREATE, applies the sheet theme and shows it. When the
 * dialog is built, an analytics event records the optional "previousScreen" argument. Each button
 * calls the target's onActivityResult directly with RESULT_OK and an intent whose TYPE extra names
 * the choice, then dismisses.
 */
package ua.melrivel.app.ui.bottom_sheet

import android.app.Activity
import android.app.Dialog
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
import ua.melrivel.app.databinding.SheetBottomAttachOrCreateCvBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.SingleClickListener

class AttachOrCreateCvBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Extra key the target reads from the result intent; its value is CREATE_CV or ATTACH.
         */
        const val TYPE = "type"

        const val CREATE_CV = "create_cv"
        const val ATTACH = "attach"
        fun show(fragmentManager: FragmentManager?, fragment: Fragment, bundle: Bundle) {
            val dialog = AttachOrCreateCvBottomSheet()
            dialog.arguments = bundle
            // The request code set here comes back to the target as targetRequestCode in
            // onActivityResult.
            dialog.setTargetFragment(fragment, Const.REQUEST_ATTACH_OR_CREATE)
            dialog.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // With a null manager nothing is shown and no error is raised.
            fragmentManager?.let {
                dialog.show(it, dialog.tag)
            }
        }
    }

    private var binding: SheetBottomAttachOrCreateCvBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent and not attached; the dialog fragment adds the root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.sheet_bottom_attach_or_create_cv,
            null,
            false
        )
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            Analytics(it).firebaseBundle(
                "create_cv_choose",
                "create_cv_choose",
                arguments?.getString("previousScreen")
            )
        }

        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! assumes onCreateView already set binding, which holds because onViewCreated runs
        // after it.
        binding!!.attach.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                if (targetFragment != null) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(TYPE, ATTACH)
                    // The dialog is dismissed whether or not a target exists, so without one the
                    // choice is dropped.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
                }
                dismiss()
            }
        })

        binding!!.createNewCv.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                if (targetFragment != null) {
                    val resultIntent = Intent()
                    resultIntent.putExtra(TYPE, CREATE_CV)
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, resultIntent)
                }
                dismiss()
            }
        })
    }
}
