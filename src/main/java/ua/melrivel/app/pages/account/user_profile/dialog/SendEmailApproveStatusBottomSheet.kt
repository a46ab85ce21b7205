/*
 * Shows a bottom sheet whose description text includes an email address, with a close button that
 * dismisses it. The companion `show` stores the email in the fragment arguments and sets the style
 * before showing. The arguments survive fragment recreation, and `onViewCreated` reads the email
 * back from them. `onCreateView` must run first, because it creates the binding that the height
 * getter and the view setup read.
 */
package ua.melrivel.app.pages.account.user_profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetDeleteAccountSendEmailBinding
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class SendEmailApproveStatusBottomSheet : OpenedBottomSheet() {

    companion object {
        private const val EMAIL_ARG = "email"

        /**
         * If `fragmentManager` is null, the sheet is built but never shown, and nothing signals
         * this to the caller.
         */
        fun show(fragmentManager: FragmentManager?, email: String) {
            val sheet = SendEmailApproveStatusBottomSheet().apply {
                arguments = bundleOf(EMAIL_ARG to email)
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            if (fragmentManager != null) {
                sheet.show(fragmentManager, sheet.tag)
            }
        }
    }

    /**
     * Assigned in `onCreateView`; until then the safe calls below make the height getter return
     * null and skip view setup.
     */
    private var binding: BottomSheetDeleteAccountSendEmailBinding? = null

    /**
     * Reports the inflated container's height, which stays 0 until layout has run.
     */
    override fun getMainContainerHeight(): Int? = binding?.mainContainer?.height

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<BottomSheetDeleteAccountSendEmailBinding>(
            inflater,
            R.layout.bottom_sheet_delete_account_send_email,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val email = arguments?.getString(EMAIL_ARG)
        // The email from the arguments is passed as the format argument of the description string
        // resource.
        binding?.descriptionTextView?.text = getString(R.string.delete_account_send_mail_dialog_description, email)
        binding?.closeButton?.setSingleOnClickListener { dismiss() }
    }

}
