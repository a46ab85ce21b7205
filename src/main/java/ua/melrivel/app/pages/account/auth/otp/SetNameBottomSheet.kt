/*
 * Shows a bottom sheet that collects a first and second name, joins them with a space into the
 * activity-scoped OTP view model, starts phone registration and closes itself. An analytics event
 * is logged when the dialog is built. The click handler depends on the binding that onCreateView
 * creates.
 */
package ua.melrivel.app.pages.account.auth.otp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.RegistrationSetNameBottomSheetBinding
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.SingleClickListener

class SetNameBottomSheet : BottomSheetDialogFragment() {
    private var binding: RegistrationSetNameBottomSheetBinding? = null
    private val viewModel: OTPViewModel by activityViewModels()


    companion object {
        // Nothing is shown when fragmentManager is null; the style is set before show so the
        // dialog is created with the app's bottom-sheet theme.
        fun show(fragmentManager: FragmentManager?) {
            val bottomSheet = SetNameBottomSheet()
            bottomSheet.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            fragmentManager?.let {
                bottomSheet.show(it, bottomSheet.tag)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the dialog fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.registration_set_name_bottom_sheet, null, false)
        return binding?.let { binding ->
            return@let binding.root
        } ?: kotlin.run {
            return@run null
        }
    }

    /**
     * Logs the register event whenever a dialog is created, including after recreation; it is
     * skipped when there is no context.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        context?.let {
            val analytics = Analytics(it)
            analytics.firebaseBundle("register_events", "register", "login_phone")
        }

        return super.onCreateDialog(savedInstanceState)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having set binding before this runs.
        binding!!.registerButton.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {

                // For example, "Ivan" and "Petrenko" become "Ivan Petrenko". The view model is
                // shared with the activity, so the name stays available after this sheet is
                // dismissed.
                viewModel.name.value = (binding?.nameTextView?.text).toString() + " " + (binding?.secondNameTextView?.text)
                viewModel.registerByPhone();
                dismiss()
            }
        })
    }



}
