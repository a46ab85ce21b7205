/*
 * Bottom sheet for editing the two email recommendation subscriptions carried by a Recomend. The
 * Recomend arrives as a serializable argument that show() puts in and initUi() reads back. Only
 * the subscriptions that exist get their checkbox set from their isActive flag. On save the sheet
 * closes, logs an analytics event for each checkbox whose state differs from the original flag,
 * and passes both checkbox states to the SubscriptionsViewModel.
 */
package ua.melrivel.app.pages.account.subscriptions.pickers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ua.melrivel.app.R
import ua.melrivel.app.databinding.RecomendEditBottomSheetBinding
import ua.melrivel.app.pages.account.subscriptions.SubscriptionsViewModel
import ua.melrivel.app.pages.account.subscriptions.model.Recomend
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class EditRecomBottomSheet : BottomSheetDialogFragment() {
    private var binding: RecomendEditBottomSheetBinding? = null
    var viewModel: SubscriptionsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to the host activity, so this sheet gets the same
        // SubscriptionsViewModel instance as other fragments that use that activity as owner;
        // activity!! throws if the fragment is not attached.
        viewModel = ViewModelProvider(activity!!, ViewModelProvider.NewInstanceFactory()).get(
            SubscriptionsViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecomendEditBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        // If the argument is missing, nothing is bound and the save button gets no listener.
        val recomend = arguments?.get(KEY_RECOMENDED) as Recomend?
        if (recomend != null) {
            if (recomend.jobInstant != null) {
                // A null isActive reads as unchecked, because only an exact true checks the box.
                binding?.bestVacancyCheckBox?.isChecked =
                    recomend.jobInstant != null && recomend.jobInstant?.isActive == true
                binding?.bestVacancyDescription.show()
            } else {
                binding?.bestVacancyCheckBox.gone()
                binding?.bestVacancyDescription.gone()
            }
            if (recomend.recomended != null) {
                binding?.recomendedCheckbox?.isChecked =
                    recomend.recomended != null && recomend.recomended?.isActive == true
                binding?.recomendedCheckbox.show()
                binding?.recomendedDescription.show()
            } else {
                binding?.recomendedCheckbox.gone()
                binding?.recomendedDescription.gone()
            }
            // Both calls read the checkbox states at click time, so the view model gets whatever
            // the user left toggled.
            binding?.save?.setSingleOnClickListener {
                dismiss()
                sendAnalytics(recomend)
                viewModel?.saveEditRecom(
                    recomend,
                    binding?.recomendedCheckbox?.isChecked == true,
                    binding?.bestVacancyCheckBox?.isChecked == true,
                )
            }
        }
    }

    private fun sendAnalytics(recom: Recomend) {
        // The event fires only when the new state differs from the original flag. For example,
        // isActive true with the box unchecked logs "false" with that subscription's id.
        if (recom.recomended?.isActive != binding?.recomendedCheckbox?.isChecked) {
            context?.let {
                Analytics(it).firebaseBundle(
                    "email_recommendation",
                    "subscriptions_recom",
                    "email_recommendation",
                    binding?.recomendedCheckbox?.isChecked.toString(),
                    recom.recomended?.id(),
                    "3"
                )
            }
        }
        // Same check for the job subscription; it differs from the one above only in the checkbox,
        // the id source and the final literal.
        if (recom.jobInstant?.isActive != binding?.bestVacancyCheckBox?.isChecked) {
            context?.let {
                Analytics(it).firebaseBundle(
                    "email_recommendation",
                    "subscriptions_recom",
                    "email_recommendation",
                    binding?.bestVacancyCheckBox?.isChecked.toString(),
                    recom.jobInstant?.id(),
                    "1"
                )
            }
        }
    }

    companion object {
        /**
         * The fragment's tag is still null here, because the sheet has not been added yet, so it
         * is shown without a tag.
         */
        fun show(fragmentManager: FragmentManager, recom: Recomend) {
            val bottomSheet = EditRecomBottomSheet()
            val args = Bundle()
            args.putSerializable(KEY_RECOMENDED, recom)
            bottomSheet.arguments = args
            bottomSheet.setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
            bottomSheet.show(fragmentManager, bottomSheet.tag)
        }

        /**
         * Shared key that links the Bundle written in show() to the read in initUi().
         */
        const val KEY_RECOMENDED = "recomended"
    }
}
