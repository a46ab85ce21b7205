/*
 * A bottom sheet for switching two kinds of recommendation subscription on or off all at once. It
 * shares the host activity's SubscriptionsViewModel and observes its recommendation list. For each
 * kind present in the list, it shows a checkbox that starts checked when any item of that kind is
 * active. On save, it dismisses itself and passes both checkbox states to the view model.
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

class EditAllRecomsBottomSheet : BottomSheetDialogFragment() {

  companion object {
    /**
     * setStyle has to run before show, because the dialog picks up its theme when it is created.
     */
    fun show(fragmentManager: FragmentManager) {
      EditAllRecomsBottomSheet().apply {
        setStyle(
          STYLE_NORMAL,
          R.style.AppBottomSheetDialogTheme,
        )
        show(fragmentManager, tag)
      }
    }
  }

  var viewModel: SubscriptionsViewModel? = null

  private var binding: RecomendEditBottomSheetBinding? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Scoping to the activity gives this sheet the same SubscriptionsViewModel instance as the
    // activity's other fragments; activity!! throws if the fragment is not attached.
    viewModel = ViewModelProvider(activity!!, ViewModelProvider.NewInstanceFactory())[SubscriptionsViewModel::class.java]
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
    observe()
  }

  private fun observe() {
    // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. Each
    // emission reruns initUi, which refreshes the checkboxes and replaces the save listener.
    viewModel?.recomendedLivedata?.observe(viewLifecycleOwner) { recoms ->
      initUi(recoms)
    }
  }

  private fun initUi(recoms: List<Recomend>) {
    // For example, three items where two have a jobInstant and one of those is active: the
    // best-vacancy box is shown and checked.
    val all = recoms.filter { it.jobInstant != null }
    val activeEmailCount = all.filter { it.jobInstant?.isActive() ?: false }

    val recomended = recoms.filter { it.recomended != null }
    val activeRecomended = recomended.filter { it.recomended?.isActive() ?: false }


    if(all.isNotEmpty()){
      // The box starts checked if at least one item of this kind is active, and unchecked only
      // when all of them are inactive.
      binding?.bestVacancyCheckBox?.isChecked = activeEmailCount.isNotEmpty()
      binding?.bestVacancyCheckBox.show()
      binding?.bestVacancyDescription.show()
    } else {
      binding?.bestVacancyCheckBox.gone()
      binding?.bestVacancyDescription.gone()
    }

    if(recomended.isNotEmpty()){
      binding?.recomendedCheckbox?.isChecked = activeRecomended.isNotEmpty()
      binding?.recomendedCheckbox.show()
      binding?.recomendedDescription.show()
    } else {
      binding?.recomendedCheckbox.gone()
      binding?.recomendedDescription.gone()
    }


    binding?.save?.setSingleOnClickListener {
      dismiss()
      // These null checks skip a call only when the binding is absent. A hidden checkbox still
      // reports isChecked, so both view model calls are normally made.
      val isRecommendedChecked = binding?.recomendedCheckbox?.isChecked
      if (isRecommendedChecked != null) {
        viewModel?.setInactiveFirstFiveRecomendedRecomended(isRecommendedChecked)
      }
      val isBestVacancyChecked = binding?.bestVacancyCheckBox?.isChecked
      if (isBestVacancyChecked != null) {
        viewModel?.setIsActiveFirstFiveRecomendedInstant(isBestVacancyChecked)
      }

    }
  }

  /**
   * Logs one event for each kind whose current active state differs from its checkbox; the last
   * argument tells the two kinds apart. If an item lacks a kind, its previous state is null, which
   * differs from a non-null checkbox state.
   */
  private fun sendAnalytics(recomended: Recomend) {
    val recomended_prev = recomended.recomended?.isActive()
    if (recomended_prev != binding?.recomendedCheckbox?.isChecked) {
      context?.let {
        Analytics(it).firebaseBundle(
          "email_recommendation",
          "subscriptions_recom",
          "email_recommendation",
          binding?.recomendedCheckbox?.isChecked.toString(),
          recomended.recomended?.id(),
          "3")
      }
    }
    val vacancy_prev = recomended.jobInstant?.isActive()
    if (vacancy_prev != binding?.bestVacancyCheckBox?.isChecked) {
      context?.let {
        Analytics(it).firebaseBundle(
          "email_recommendation",
          "subscriptions_recom",
          "email_recommendation",
          binding?.bestVacancyCheckBox?.isChecked.toString(),
          recomended.jobInstant?.id(),
          "1")
      }
    }
  }
}
