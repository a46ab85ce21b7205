/*
 * Shows the user's email subscriptions as toggles. It reads and writes them through a
 * SubscriptionsViewModel scoped to the host activity, and logs an analytics event for each toggle
 * change. onCreate gets the view model and starts loading, onCreateView inflates the binding, and
 * onViewCreated sets the click listeners and then subscribes to the view model's observable data.
 * The overall subscriptions state sets the four single toggles and the error layout. Separate
 * lists drive the recommendation, auto, user and additional groups with their active counts, and
 * count labels open further pages through the router.
 */
package ua.melrivel.app.pages.account.subscriptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.databinding.PageNewSubscriptionsBinding
import ua.melrivel.app.datamodel.DataState
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.subscriptions.model.SubscriptionsList
import ua.melrivel.app.pages.account.subscriptions.pickers.EditAllRecomsBottomSheet
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible
import ua.melrivel.app.utils.extencion.show

class NewSubscriptionsPage : Base() {
    /**
     * Set in onCreateView and read with safe calls elsewhere, so code that runs while there is no
     * view does nothing.
     */
    private var binding: PageNewSubscriptionsBinding? = null
    /**
     * The owner passed to ViewModelProvider is the activity, so this instance and its data outlive
     * the fragment's view and are shared with other fragments of the same activity.
     */
    var viewModel: SubscriptionsViewModel? = null
    /**
     * Same path as deeplink returns, with a leading slash.
     */
    val LINK = "/new_subscriptions"
    override fun deeplink(): String {
        return "new_subscriptions"
    }
    override fun getTitle(): String {
        return getString(R.string.subscriptions_settings)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setupTopMenu()
        val binding = PageNewSubscriptionsBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // During onCreate the fragment is attached, so activity is present; NewInstanceFactory
        // builds the view model through its no-argument constructor.
        viewModel = activity!!.run {
            val viewModelFactory = ViewModelProvider.NewInstanceFactory()
            ViewModelProvider(this, viewModelFactory)[SubscriptionsViewModel::class.java]
        }
        // Loading starts before any view exists; observers added later in onViewCreated receive
        // the latest value once they are registered.
        viewModel?.getSubscriptions()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before observing, so values bound by the observers land on
        // toggles that already react to clicks.
        initUi()
        observe()
    }
    private fun initUi() {
        setupTopMenu()
        // Each listener reads the toggle's checked state after the click, sends it with the
        // matching type constant, and logs that state as the text "true" or "false".
        binding?.newsTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.newsTogle.isChecked, SubscriptionsViewModel.articlуThePointType)
            callbacks.analytics.firebaseBundle("email_budni", "subscriptions_page", "email_budni", binding?.newsTogle?.isChecked.toString(), "")
        }
        binding?.statisticSeenTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.statisticSeenTogle.isChecked, SubscriptionsViewModel.resumeСvStatisticType)
            callbacks.analytics.firebaseBundle("email_cv_statistics", "subscriptions_page", "email_cv_statistics", binding!!.statisticSeenTogle.isChecked.toString(), "")
        }
        binding?.companySeenTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.companySeenTogle.isChecked, SubscriptionsViewModel.resumeСvViewType)
            callbacks.analytics.firebaseBundle("email_cv_viewed", "subscriptions_page", "email_cv_viewed", binding!!.companySeenTogle.isChecked.toString(), "")
        }
        binding?.alertSavedTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.alertSavedTogle.isChecked, SubscriptionsViewModel.vacancySavedJobReminderType)
            callbacks.analytics.firebaseBundle("email_saved_vacancies", "subscriptions_page", "email_saved_vacancies", binding!!.alertSavedTogle.isChecked.toString(), "")
        }
        binding?.autoTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.autoTogle.isChecked, SubscriptionsViewModel.automateSubscriptionsType)
            callbacks.analytics.firebaseBundle("email_alerts_auto", "subscriptions_page", "email_alerts_auto", binding!!.autoTogle.isChecked.toString(), "")
        }
        binding?.yourTogle?.setSingleOnClickListener {
            viewModel?.setActiveByType(binding!!.yourTogle.isChecked, SubscriptionsViewModel.manualSubscriptionsType)
            callbacks.analytics.firebaseBundle("email_alerts", "subscriptions_page", "email_alerts", binding?.yourTogle?.isChecked.toString(), "")
        }
        binding?.adittionalTogle?.setSingleOnClickListener {
            // Unlike the other toggles, this one goes through the plural setActiveByTypes with
            // adittionalType.
            viewModel?.setActiveByTypes(binding!!.adittionalTogle.isChecked, SubscriptionsViewModel.adittionalType)
            callbacks.analytics.firebaseBundle("email_additional", "subscriptions_page", "email_additional", binding?.adittionalTogle?.isChecked.toString(), "")
        }
    }
    private fun observe() {
        // Both this observer and the subscriptionsState observer change the progress view, so
        // whichever emits last decides whether it is visible.
        viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding?.progress.setVisible(isLoading)
        }
        viewModel?.subscriptionsState?.observe(viewLifecycleOwner) { subscriptions ->
            when (subscriptions) {
                is DataState.Data<*> -> {
                    binding?.progress.gone()
                    binding?.dataContainer.show()
                    // The payload is cast without a check; a Data value holding anything other
                    // than a SubscriptionsList throws here.
                    bindSubscriptions(subscriptions.data as SubscriptionsList)
                }

                is DataState.Error -> {
                    binding?.progress.gone()
                    // The error layout keeps the container visible but hides the news, resume,
                    // saved-vacancy and additional sections.
                    setErrorState()
                }

                is DataState.Loading -> {
                    binding?.progress.show()
                }

                is DataState.Initial -> {}
            }
        }
        // Both counts are added together; for example, 0 active instant and 2 active recommended
        // gives 2, so the toggle is checked.
        viewModel?.recomendedLivedata?.observe(viewLifecycleOwner) { recommends ->
            // Checked when at least one instant or recommended subscription is active
            binding?.recomendationTogle?.isChecked = recommends.filter { it.jobInstant?.isActive == true }.size + recommends.filter { it.recomended?.isActive == true }.size > 0
        }
        viewModel?.autoLivedata?.observe(viewLifecycleOwner) { subscriptions ->
            val activeCount = subscriptions.filter { it.isActive }.size
            binding?.autoCountTextView?.text = getString(R.string.subscriptions_count_formatt, activeCount)
            binding?.autoTogle?.isChecked = activeCount > 0
        }
        viewModel?.userLivedata?.observe(viewLifecycleOwner) { subscriptions ->
            binding?.userSubscribtions.setVisible(subscriptions.isNotNullOrEmpty())
            val activeCount = subscriptions.filter { it.isActive }.size
            binding?.userCountTextView?.text = getString(R.string.subscriptions_count_formatt, activeCount)
            binding?.yourTogle?.isChecked = activeCount > 0
        }
        viewModel?.adittionalLivedata?.observe(viewLifecycleOwner) { subscriptions ->
            binding?.additionalSubscriptionsContainer.setVisible(subscriptions.isNotNullOrEmpty())
            val activeCount = subscriptions.filter { it.isActive }.size
            binding?.additionalCountTextView?.text = getString(R.string.subscriptions_count_formatt, activeCount)
            binding?.adittionalTogle?.isChecked = activeCount > 0
        }
    }
    /**
     * Joins the enabled descriptions, recommended first. Both true gives "recommended, best" with
     * a comma and space between them; both false gives an empty string.
     */
    private fun getEnableRecomDescription(isHaveInstant: Boolean, isHaveRecom: Boolean): String {
        val sb = StringBuilder()
        if (isHaveRecom)
            // context can be null when detached, so the result would be appended as the text
            // "null".
            sb.append(this@NewSubscriptionsPage.context?.getString(R.string.subscriptions_recomended_enabled))
        if (isHaveRecom && isHaveInstant) {
            sb.append(", ")
        }
        if (isHaveInstant)
            sb.append(this@NewSubscriptionsPage.context?.getString(R.string.subscriptions_best_vacancy_enabled))
        return sb.toString()
    }
    /**
     * Only the toggles still shown stay visible, so the user can see them after loading fails.
     */
    private fun setErrorState() {
        binding?.dataContainer.show()
        binding?.alertSavedContainer.gone()
        binding?.additionalSubscriptionsContainer.gone()
        binding?.newsTitle.gone()
        binding?.newsContainer.gone()
        binding?.resumeTitle.gone()
        binding?.resumeContainer.gone()
    }
    /**
     * A type missing from the list leaves its toggle unchecked. This runs on every Data emission,
     * so the listeners below are attached again each time.
     */
    private fun bindSubscriptions(subscriptions: SubscriptionsList) {
        binding?.newsTogle?.let {
            val subscription = subscriptions.getSubscriptionByType(SubscriptionsViewModel.articlуThePointType)
            it.isChecked = subscription?.isActive ?: false
        }
        binding?.statisticSeenTogle?.let {
            val subscription = subscriptions.getSubscriptionByType(SubscriptionsViewModel.resumeСvStatisticType)
            it.isChecked = subscription?.isActive ?: false
        }
        binding?.companySeenTogle?.let {
            val subscription = subscriptions.getSubscriptionByType(SubscriptionsViewModel.resumeСvViewType)
            it.isChecked = subscription?.isActive ?: false
        }
        binding?.alertSavedTogle?.let {
            val subscription = subscriptions.getSubscriptionByType(SubscriptionsViewModel.vacancySavedJobReminderType)
            it.isChecked = subscription?.isActive ?: false
        }

        binding?.recomendedCountTextView?.setSingleOnClickListener {
            // The bottom sheet is shown with parentFragmentManager, so it belongs to the same
            // manager as this page.
            EditAllRecomsBottomSheet.show(parentFragmentManager)
        }
        binding?.autoCountTextView?.setSingleOnClickListener {
            // Each count label opens BarActivity at the path for its group.
            callbacks.router.open(
                BarActivity::class.java,
                "/email_alerts_auto",
                null
            )
        }
        binding?.userCountTextView?.setSingleOnClickListener {
            callbacks.router.open(
                BarActivity::class.java,
                "/email_alerts",
                null
            )
        }
        binding?.additionalCountTextView?.setSingleOnClickListener {
            callbacks.router.open(
                BarActivity::class.java,
                "/email_additional",
                null
            )
        }

        // The recommendation toggle has no listener until data first arrives, because it is
        // attached here rather than in initUi.
        binding?.recomendationTogle?.setSingleOnClickListener {
            callbacks.analytics.firebaseBundle(
                "email_recommendation",
                "subscriptions_page",
                "email_recommendation",
                binding?.recomendationTogle?.isChecked.toString(),
                ""
            )
            // Checked activates the first five recommended subscriptions, and unchecked
            // deactivates them.
            if (binding?.recomendationTogle?.isChecked == true)
                viewModel?.setActiveFirstFiveRecomended()
            else
                viewModel?.setInactiveFirstFiveRecomended()
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes a successful result from the opened page back to the caller
        when (requestCode) {
            // Other request codes are ignored, and a non-OK result leaves this page open.
            301 -> {
                if (resultCode == Activity.RESULT_OK) {
                    callbacks.router.closeWithResult(Activity.RESULT_OK, data)
                }
            }
        }
    }
}
