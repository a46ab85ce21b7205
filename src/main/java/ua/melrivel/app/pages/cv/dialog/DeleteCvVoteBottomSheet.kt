/*
 * Shows a bottom sheet that asks why a resume is being deleted. show() builds it with the resume
 * id, target fragment and style. Once shown, the sheet is forced fully expanded, and typing in the
 * description updates a length counter. Tapping delete maps the checked radio button to a reason
 * string and logs an analytics event with the reason, description and resume id. It then reports
 * RESULT_OK to the target fragment and dismisses itself.
 */
package ua.melrivel.app.pages.cv.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.DeleteCvVoteFragmentBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class DeleteCvVoteBottomSheet : BottomSheetDialogFragment() {

    companion object {

        //analytics event params
        const val DELETE_RESUME = "delete_resume"
        const val REASON = "reason"

        //reason values
        const val PROBLEM_WITH_FILLING = "problems with filling"
        const val FOUND_JOB = "found a job"
        const val OUTDATED_RESUME = "outdated resume"
        const val MENY_CALS = "many calls"
        const val IRRELEVANT_EMAILS = "irrelevant emails"
        const val ANOTHER_SERVIE = "another service"
        const val OTHER = "other"

        fun show(
            fragmentManager: FragmentManager?,
            fragment: Fragment,
            resumeId: String
        ) {
            val dialog = DeleteCvVoteBottomSheet()

            val arguments = Bundle()
            arguments.putString("resumeId", resumeId)
            dialog.arguments = arguments

            // The target fragment later receives onActivityResult with this request code from
            // sendVoteEndExit.
            dialog.setTargetFragment(fragment, Const.REQUEST_DELETE_CV_VOTE_DIALOG)
            dialog.setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            // If fragmentManager is null, nothing is shown and the new dialog is simply dropped.
            fragmentManager?.let { dialog.show(it, dialog.tag) }
        }
    }

    private var binding: DeleteCvVoteFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.delete_cv_vote_fragment,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet view can only be looked up once the dialog is showing, so
        // expansion waits for the show callback.
        dialog.setOnShowListener {
            setupRatio(it as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupRatio(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog
            .findViewById(com.google.android.material.R.id.design_bottom_sheet)
                // If the sheet view is missing or is not a FrameLayout, the sheet keeps its
                // default state.
                as? FrameLayout ?: return
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        bottomSheet.layoutParams = layoutParams
        // Forcing STATE_EXPANDED opens the whole form at once instead of at the peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initUI() {
        binding?.description?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter only displays the length, so 42 typed characters show "42/100". No
                // 100-character limit is enforced here.
                binding?.textCounter?.text = "${s?.length}/100"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        binding?.deleteCv?.setSingleOnClickListener { sendVoteEndExit() }
    }

    private fun sendVoteEndExit() {
        context?.let {
            val analytics = Analytics(it)
            // An id with no match, including the -1 returned when nothing is checked, falls to the
            // else branch and logs an empty reason.
            val idFeedback = when (binding?.voteRadioGroupe?.checkedRadioButtonId) {
                R.id.outdated_resume -> OUTDATED_RESUME
                R.id.irrelevant_emails -> IRRELEVANT_EMAILS
                R.id.found_a_job -> FOUND_JOB
                R.id.many_calls -> MENY_CALS
                R.id.problems_with_filling -> PROBLEM_WITH_FILLING
                R.id.another_service -> ANOTHER_SERVIE
                R.id.other -> OTHER
                else -> ""
            }
            val description = binding?.description?.text.toString()
            // A missing argument logs an empty resume id instead of failing.
            val resumeId = arguments?.getString("resumeId") ?: ""
            analytics.firebaseBundle(
                DELETE_RESUME,
                REASON,
                idFeedback,
                description,
                "",
                "",
                Pair("resumeId", resumeId)
            )
        }
        // The result is sent even when context is null and no analytics event was logged. It is
        // sent before dismiss() so the target gets it while still attached.
        targetFragment?.onActivityResult(Const.REQUEST_DELETE_CV_VOTE_DIALOG, Activity.RESULT_OK, null)
        dismiss()
    }
}
