/*
 * Shows a bottom sheet of resume actions whose visible rows and anonymity label come from boolean
 * arguments, and forwards each tap to a CvSettingsListener. The companion show function packs its
 * flags into the arguments Bundle, attaches the listener and shows the sheet. onCreateView
 * inflates the binding, and onViewCreated then wires the clicks and applies visibility from that
 * Bundle. All rows except delete are gated on a flag, and each click both dismisses the sheet and
 * calls exactly one listener method.
 */
package ua.melrivel.app.pages.home.my_cvs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.FragmentBottomSheetResumeSettingsBinding
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

class CvSettingsBottomSheet : BottomSheetDialogFragment() {

    /**
     * Holds the inflated views; it is null before onCreateView, so every access goes through a
     * safe call.
     */
    private var binding: FragmentBottomSheetResumeSettingsBinding? = null

    /**
     * Set by show after construction rather than kept in the arguments; while it is null, a tap
     * only dismisses the sheet.
     */
    var cvSettingsListener: CvSettingsListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBottomSheetResumeSettingsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Edit calls the listener before dismissing, while every other row dismisses first; keep
        // that order in mind if a listener reacts to the sheet closing.
        binding?.cvEdit?.setSingleOnClickListener {
            cvSettingsListener?.editCv()
            dismiss()
        }

        binding?.openCv?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.openCv()
        }

        binding?.anonimus?.setSingleOnClickListener {
            dismiss()
            // The stored current state picks the action: an anonymous resume gets disable, any
            // other gets enable, and a missing key counts as not anonymous.
            if (arguments?.getBoolean(KEY_IS_ANONIM) == true) {
                cvSettingsListener?.disableAnonimus()
            } else {
                cvSettingsListener?.enableAnonimus()
            }
        }

        binding?.loadCV?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.loadCV()
        }

        binding?.copyLinkCv?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.copyLinkCv()
        }

        binding?.cloneCV?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.cloneCV()
        }

        binding?.hideCv?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.hideCv()
        }

        binding?.deleteCv?.setSingleOnClickListener {
            dismiss()
            cvSettingsListener?.deleteCv()
        }

        // Keys read with no default fall back to false, so a row whose flag was never put stays
        // hidden.
        binding?.cloneCV.setVisible(arguments?.getBoolean(KEY_IS_SHOW_COPY) == true)
        binding?.hideCv.setVisible(arguments?.getBoolean(KEY_IS_SHOW_HIDE) == true)
        binding?.copyLinkCv.setVisible(arguments?.getBoolean(KEY_IS_COPY_LINK) == true)
        binding?.openCv.setVisible(arguments?.getBoolean(KEY_IS_SHOW_OPEN) == true)
        binding?.cvEdit.setVisible(arguments?.getBoolean(KEY_IS_SHOW_EDIT) == true)
        binding?.anonimus.setVisible(arguments?.getBoolean(KEY_IS_SHOW_ANONIM) == true)
        // Load is the one row read with a default of true, so it still shows when its key is
        // absent.
        binding?.loadCV.setVisible(arguments?.getBoolean(KEY_IS_SHOW_LOAD, true) == true)
        // The label names the opposite of the current state, matching the action the anonimus
        // click picks from the same key.
        binding?.anonimus?.setText(
            if (arguments?.getBoolean(KEY_IS_ANONIM) == true) R.string.user_profile_cv_disable_anonim
            else R.string.user_profile_cv_enable_anonim
        )
    }

    companion object {

        const val KEY_IS_SHOW_COPY = "is_show_copy"

        const val KEY_IS_SHOW_HIDE = "is_show_hide"

        const val KEY_IS_COPY_LINK = "is_copy_link"

        const val KEY_IS_SHOW_OPEN = "is_show_open"

        const val KEY_IS_SHOW_EDIT = "is_show_edit"

        const val KEY_IS_SHOW_ANONIM = "is_show_anonim"

        const val KEY_IS_ANONIM = "is_anonim"

        const val KEY_IS_SHOW_LOAD = "is_show_load"

        /**
         * The last six flags default to true, so callers only have to decide whether copy and hide
         * are visible.
         */
        fun show(
            fragmentManager: FragmentManager,
            listener: CvSettingsListener,
            isShowCopy: Boolean,
            isShowHide: Boolean,
            isShowCopyLink: Boolean = true,
            isShowOpen: Boolean = true,
            isShowEdit: Boolean = true,
            isShowAnonim: Boolean = true,
            isAnonim: Boolean = true,
            showLoadResume: Boolean = true
        ) {
            val bottomSheet = CvSettingsBottomSheet()
            val bundle = Bundle()
            bundle.putBoolean(KEY_IS_SHOW_COPY, isShowCopy)
            bundle.putBoolean(KEY_IS_SHOW_HIDE, isShowHide)
            bundle.putBoolean(KEY_IS_COPY_LINK, isShowCopyLink)
            bundle.putBoolean(KEY_IS_SHOW_OPEN, isShowOpen)
            bundle.putBoolean(KEY_IS_SHOW_EDIT, isShowEdit)
            bundle.putBoolean(KEY_IS_ANONIM, isAnonim)
            bundle.putBoolean(KEY_IS_SHOW_ANONIM, isShowAnonim)
            bundle.putBoolean(KEY_IS_SHOW_LOAD, showLoadResume)
            bottomSheet.arguments = bundle
            bottomSheet.cvSettingsListener = listener
            bottomSheet.setStyle(
                BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        }
    }

    interface CvSettingsListener {
        fun enableAnonimus()
        fun disableAnonimus()
        fun cloneCV()
        fun copyLinkCv()
        fun hideCv()
        fun deleteCv()
        fun loadCV()
        fun openCv()
        fun editCv()
    }
}
