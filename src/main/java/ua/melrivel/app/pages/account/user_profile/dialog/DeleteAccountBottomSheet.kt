/*
 * A fragment bottom sheet that confirms account deletion. It inflates a view-binding layout,
 * reports its container height from the binding, and shares the account settings view model
 * through the activity scope. Cancel only dismisses; delete logs a Firebase event with the user's
 * e-mail, asks the view model to delete the profile when the activity provides Base.Callbacks, and
 * dismisses in either case.
 */
package ua.melrivel.app.pages.account.user_profile.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import ua.melrivel.app.R
import ua.melrivel.app.databinding.BottomSheetDeleteAccountDialogBinding
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.user_profile.UserProfileSettingsViewModel
import ua.melrivel.app.ui.bottom_sheet.OpenedBottomSheet
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

/**
 * Asks before the account is deleted; delete starts the deletion in the account settings' view
 * model, which then asks for the e-mail or SMS confirmation the server wants.
 */
class DeleteAccountBottomSheet : OpenedBottomSheet() {

    companion object {
        /**
         * The style is set before show so the dialog takes the bottom-sheet theme; a null manager
         * shows nothing, and sheet.tag is still null for a new fragment, so it is added without a
         * tag.
         */
        fun show(fragmentManager: FragmentManager?) {
            val sheet = DeleteAccountBottomSheet().apply {
                setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            }
            fragmentManager?.let { sheet.show(it, sheet.tag) }
        }
    }

    private val viewModel: UserProfileSettingsViewModel by activityViewModels()

    private var binding: BottomSheetDeleteAccountDialogBinding? = null

    /**
     * Null until the view is inflated.
     */
    override fun getMainContainerHeight(): Int? = binding?.mainContainer?.height

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BottomSheetDeleteAccountDialogBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.cancelButton?.setSingleOnClickListener { dismiss() }
        // If the activity does not implement Base.Callbacks, nothing is logged or started, yet the
        // sheet still closes.
        binding?.deleteButton?.setSingleOnClickListener {
            (activity as? Base.Callbacks)?.let { callbacks ->
                callbacks.analytics.firebaseBundle("delete_profile", "delete_profile_try", "", "", viewModel.email.value)
                viewModel.deleteProfile(callbacks)
            }
            dismiss()
        }
    }
}
