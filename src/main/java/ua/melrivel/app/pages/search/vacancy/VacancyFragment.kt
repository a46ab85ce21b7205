/*
 * Shows one vacancy in detail, with its apply controls, toolbar actions (favorite, dislike, share,
 * complain) and a list of related vacancies. VacancyViewModel holds the data and state, and the
 * fragment reacts to its LiveData streams inside observe(). The order of calls is fixed: onCreate
 * creates the view model, then onViewCreated registers the observers, wires the buttons, calls
 * viewModel.init and reports the view. Other screens are opened through callbacks.router or
 * modalActivity with request codes. Their results return through onActivityResult, which mostly
 * hands control back to the view model. Analytics events go to callbacks.analytics or to a new
 * Analytics(context).firebase() logger.
 */
package ua.melrivel.app.pages.search.vacancy

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.facebook.FacebookSdk

import ua.melrivel.app.GetVacancyAndVacancyQuestionnaireQuery
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BaseActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.databinding.VacancyFragmentBinding
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.User
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvAttach
import ua.melrivel.app.pages.account.apply_cv.model.ApplyCvProf
import ua.melrivel.app.pages.search.vacancy.adapters.VacancyDetailsAdapter
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheet
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheetViewModel
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ScreenShotBottomSheet
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.VacancyMoreBottomSheet
import ua.melrivel.app.pages.search.vacancy.model.OpenBottomSheetModel
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.ui.dialogs.PhoneDialog
import ua.melrivel.app.ui.dialogs.VacancyImageViewPagerDialog
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.isNotNullOrEmpty
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.setVisible

/**
 * The adapter and the item listener classes each receive this fragment, so they can reach its
 * public methods and its overrides.
 */
class VacancyFragment : Base(), IVacancyFragment {

    /**
     * A new adapter is built on each vacancyList emission and dropped in onDestroyView, so it
     * never holds on to a destroyed view hierarchy.
     */
    private var vacanciesAdapter: VacancyDetailsAdapter? = null
    /**
     * Every access uses safe calls, so code that runs when no view exists does nothing instead of
     * throwing.
     */
    var binding: VacancyFragmentBinding? = null
    /**
     * This is an activity-scoped instance; openChooseResume writes the resume list into it just
     * before ApplyBottomSheet is shown.
     */
    val bottomSheetViewModel: ApplyBottomSheetViewModel by activityViewModels()
    /**
     * Assigned in onCreate, which runs before onViewCreated, so observe() and initUi() can rely on
     * it.
     */
    lateinit var viewModel: VacancyViewModel
    /**
     * Holds the last number given to makeCall, so the call can be retried once the CALL_PHONE
     * permission result (request 123) arrives.
     */
    var phoneNumber: String? = null
    /**
     * Both menu item fields are cached in onPrepareOptionsMenu; the isLike and isDislikeVacancy
     * observers later swap their icons without rebuilding the menu.
     */
    private var menuLikeItem: MenuItem? = null
    private var menuDislikeItem: MenuItem? = null
    /**
     * Set to "bottom" or "outline" by whichever apply control was used; openChooseResume and its
     * bottom-sheet callbacks send it as the analytics label.
     */
    private var fromView: String? = null
    /**
     * The event fields are read by vacancyView and checkIsNeedOpenApply; when eventAction is
     * empty, vacancyView uses the shorter analytics overload.
     */
    var eventAction: String? = null
    var eventCategory: String? = null
    var eventLabel: String? = null
    var eventValue: String? = null
    /**
     * Remembers which action asked for login, so onActivityResult can repeat that action after a
     * successful sign-in.
     */
    private var loginFromType: LoginFromType? = null
    /**
     * True when ViewsCache already had this vacancy before vacancyView recorded the current view.
     */
    var isSeen = false
    var preferencesPaperDB: SharedPreferencesPaperDB = SharedPreferencesPaperDB
    /**
     * Forms the middle segment of the screen name reported in onResume, and is sent as
     * utm_campaign in checkIsNeedOpenApply.
     */
    var parentScreen: String? = null
    /**
     * Passed unchanged to the maps page as "search_location".
     */
    var searchLocation: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = VacancyFragmentBinding.inflate(inflater, container, false)
        binding?.apply {
            skeleton.apply {
                // With this strategy the Compose content is disposed when the view tree's
                // lifecycle is destroyed, so it follows the fragment view rather than window
                // detach.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                setContent {
                    // This is placeholder content; the isShowSkeleton observer shows or hides it.
                    ZeroVacancyScreen()
                }
            }
        }
        return binding?.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callbacks.titler.setTitle("")
        // Bundle.getInt returns 0 for a missing key; with no arguments at all the id is null.
        val id = arguments?.getInt("id")
        getAnalyticsVal()
        // Keys the view model by the id string, so a vacancy with id 42 gets the key "42" in this
        // fragment's ViewModelStore.
        viewModel = ViewModelProvider(this).get(id.toString(), VacancyViewModel::class.java)
        checkIsFromPush()
    }

    private fun checkIsFromPush() {
        // Only opens launched from a push carry the "push" key; they are logged with the
        // utm_medium argument.
        if (arguments?.containsKey("push") == true) {
            trackEvent("push", arguments?.getString("utm_medium"), "open")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before viewModel.init, so the state that init posts reaches
        // live observers.
        observe()
        initUi()
        // Skipped when the fragment has no context; the view model then stays uninitialised.
        context?.let { viewModel.init(it, arguments, callbacks) }
        if (arguments != null) {
            // A page hosted in a view pager records that fact and skips initData. Arguments
            // without the "viewPager" key are treated as a stand-alone page. Null arguments skip
            // both steps.
            if (arguments?.containsKey("viewPager") == true) {
                val fromViewPager: Boolean = arguments?.getBoolean("viewPager") ?: false
                viewModel.isFromViewPager = fromViewPager
                if (!fromViewPager) {
                    initData()
                }
            } else {
                initData()
            }
        }
    }

    override fun onDestroyView() {
        // Only the adapter reference is cleared; a new adapter is built on the next vacancyList
        // emission.
        vacanciesAdapter = null
        super.onDestroyView()
    }

    private fun initData() {
        // The view is reported only when the arguments carry a non-empty parentScreen.
        arguments?.let { getParentScreen(it) }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BaseActivity)?.setOnScreenshotListener {
            if (isAdded && isResumed)
                ScreenShotBottomSheet.show(
                    childFragmentManager,
                    VacancyScreenShotListener(this),
                    viewModel.vacancy?.isFav ?: false
                )
        }
        // Drops the first character of the deeplink, so "/vacancy" with parent "search" and id 7
        // reports "vacancy/search/7".
        callbacks.analytics.screen(deeplink().substring(1) + "/" + parentScreen + "/" + viewModel.vacancy?.id)
    }

    private fun getParentScreen(bundle: Bundle) {
        if (bundle.containsKey("parentScreen")) {
            val parentScreen = bundle.getString("parentScreen")
            if (!parentScreen.isNullOrEmpty()) {
                vacancyView(parentScreen)
            }
        }
    }

    /**
     * Does nothing until viewModel.vacancy is loaded, and the id falls back to 0 when it is
     * missing. isSeen is read before ViewsCache.view, so it reflects only earlier visits.
     */
    fun vacancyView(parentScreen: String) {
        viewModel.vacancy?.let {
            val vacancyId: Int = it.id
            isSeen = ViewsCache.isViewed(viewModel.vacancy?.id ?: 0)
            ViewsCache.view(context, viewModel.vacancy?.id ?: 0)
            viewModel.vacancyViewRequestEvent()
            // The long analytics overload carries the event fields, which matters when the screen
            // was opened from a tracked source.
            if (TextUtils.isEmpty(eventAction)) {
                callbacks.analytics.setUpFbAnalytic(parentScreen, vacancyId)
            } else {
                callbacks.analytics.setUpFbAnalytic(
                    parentScreen, eventAction, eventCategory,
                    eventValue, eventLabel, vacancyId
                )
            }
        }
    }

    /**
     * The apply controls outside initUi tag their origin as "outline", while the controls bound in
     * initUi use "bottom".
     */
    override fun applyResumeDropDown() {
        fromView = "outline"
        viewModel.openChooseResume()

    }

    override fun applyOneClickButton() {
        viewModel.createApplyModel()
        fromView = "outline"
    }

    private fun initUi() {
        // setSingleOnClickListener is used on every apply control, so a repeated tap does not open
        // the chooser or the form twice.
        binding?.applyResumeNameTextView?.setSingleOnClickListener {
            fromView = "bottom"
            viewModel.openChooseResume()
        }
        binding?.applyOneClickBottomButton?.setSingleOnClickListener {
            viewModel.createApplyModel()
            fromView = "bottom"
        }
        // Both the first-time and the "send again" buttons go through toApplyButton with the same
        // analytics names.
        binding?.sendCvBottom?.setSingleOnClickListener {
            toApplyButton("apply_bottom", "vacancy")
        }
        binding?.sendCVAgainBottomButton?.setSingleOnClickListener {
            toApplyButton("apply_bottom", "vacancy")
        }

    }

    override fun scrollToSimilar() {
        // Jumps the list straight to adapter position 2, without smooth scrolling.
        binding?.recyclerView?.layoutManager?.scrollToPosition(2)
    }

    override fun trackEvent(event: String?) {
        super.trackEvent(event)
    }

    override fun sendMessage() {
        // Logs the chat start together with the vacancy id, then opens the chat with the vacancy
        // stored in the bundle and the "is_vacancy" flag set.
        callbacks.analytics.firebaseBundle(
            "start_chat_with_emploer", "start_chat_with_emploer",
            "", "vacancyId" to viewModel.vacancy?.id.toString()
        )
        val bundle = Bundle()
        viewModel.vacancy?.saveTo(bundle)
        bundle.putBoolean("is_vacancy", true)
        callbacks.router.open(NoBarActivity::class.java, "/chat", bundle)
    }

    /**
     * Logs a no-CV apply, then opens one of two apply pages chosen by the getIsShowNewApply
     * preference. Both pages get "without_resume" and REQUEST_APPLY, so a successful apply closes
     * this screen.
     */
    override fun applyNoCv() {
        val params = Bundle()
        params.putString("eventCategory", "vacancy")
        params.putString("eventAction", "apply_swipe")
        params.putInt("eventLabel", viewModel.vacancy?.id ?: 0)
        params.putString("eventContent", "no_cv")
        Analytics(context!!).firebase().logEvent("vacancy_apply", params)

        val bundle = Bundle()
        viewModel.vacancy?.saveTo(bundle)
        bundle.putBoolean("without_resume", true)
        if (preferencesPaperDB.getIsShowNewApply())
            modalActivity(NoBarActivity::class.java, "/apply_without_cv", bundle, Const.REQUEST_APPLY)
        else
            modalActivity(NoBarActivity::class.java, "/apply_form", bundle, Const.REQUEST_APPLY)
    }

    /**
     * Runs again after each invalidateOptionsMenu call. An active vacancy gets filled or empty
     * icons to match its isDisliked and isFav flags. An unloaded or inactive vacancy hides the
     * dislike, favorite and "more" items.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menuLikeItem = menu.findItem(R.id.menu_fav)
        menuDislikeItem = menu.findItem(R.id.menu_dislike)
        if (viewModel.vacancy != null && viewModel.vacancy?.isActive == true) {
            menuDislikeItem?.setIcon(if (viewModel.vacancy?.isDisliked == true) R.drawable.ic_dislike_white else R.drawable.ic_icon_white_dislike_empty)
            menuLikeItem?.setIcon(if (viewModel.vacancy?.isFav == true) R.drawable.ic_favorite_white else R.drawable.ic_un_favorite_white)
        } else {
            menuDislikeItem?.setVisible(false)
            menuLikeItem?.setVisible(false)
            menu.findItem(R.id.menu_more).setVisible(false)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated only when the arguments exist and lack "viewPager"; with null
        // arguments the comparison is false, so no menu is shown.
        if (arguments?.containsKey("viewPager") == false) {
            inflater.inflate(R.menu.vacancy_v2, menu)
        }
    }

    /**
     * Each handled item returns true to consume the event; anything else goes to the superclass.
     */
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        val id = menuItem.itemId
        if (id == R.id.menu_fav) {
            toggleFav()
            sendAnalytics(
                "vacancy_add_favorites", "vacancy_add_favorites",
                "favorites_on_vacancy", null
            )
            return true
        }
        if (id == R.id.menu_dislike) {
            sendAnalytics(
                "vacancy_dislike",
                "vacancy_dislike", "dislike_on_vacancy", null
            )
            viewModel.dislikeVacancy()
            return true
        }
        if (id == android.R.id.home) {
            callbacks.router.popOrClose()
            return true
        }
        if (id == R.id.menu_more) {
            // The anonymous listener runs share or complain and logs each choice under
            // "vacancy_view".
            VacancyMoreBottomSheet.show(childFragmentManager, object : VacancyMoreBottomSheet.VacancyMoreBottomSheetListener {

                override fun share() {
                    viewModel.share()
                    sendAnalytics("vacancy_view", "vacancy_view", "vacancy_share", null)
                }

                override fun complain() {
                    sendAnalytics("vacancy_view", "vacancy_view", "complaint", null)
                    viewModel.reportVacancy()
                }
            })
            return true
        }
        return super.onOptionsItemSelected(menuItem)
    }

    private fun observe() {
        // Every observer uses viewLifecycleOwner, so updates stop with the view and start again on
        // the new view after it is recreated.
        viewModel.vacancyLiveData.observe(viewLifecycleOwner) { vacancy ->
            bindVacancy(vacancy)
        }
        // The value is a pair of an optional vacancy and a show flag. A true flag with a null
        // vacancy changes nothing, and a false flag hides both bottom apply views.
        viewModel.isShowApplyButton.observe(viewLifecycleOwner) { result ->

            if (result.second) {
                result.first?.let { showApplyButton(it) }
            } else {
                hideApplyButton()
            }
        }
        // The emitted value is ignored; any emission makes the one-click container visible.
        viewModel.isShowOneClickApply.observe(viewLifecycleOwner
        ) { showOneClickApply() }
        viewModel.removeVacancyListLiveData.observe(viewLifecycleOwner
        ) { i -> vacanciesAdapter?.deleteItem(i!!) }
        viewModel.resumeLiveData.observe(viewLifecycleOwner) { o ->
            setResume(o)
        }
        viewModel.isErrorLiveData.observe(viewLifecycleOwner
        ) { b -> setIsError(b) }
        viewModel.isFileErrorLiveData.observe(viewLifecycleOwner
        ) { s -> attachFileError(s) }
        viewModel.showResumeChooseBottomSheet.observe(viewLifecycleOwner
        ) { openModel -> openChooseResume(openModel) }
        viewModel.loadingState.observe(viewLifecycleOwner
        ) { show -> binding?.progress?.setVisible(show) }
        viewModel.isShowSkeleton.observe(viewLifecycleOwner
        ) { show ->
            binding?.skeleton?.setVisible(show)
        }
        // The login page opened here is chosen by action type, and the type is stored first so
        // onActivityResult can repeat the action.
        viewModel.showLogin.observe(viewLifecycleOwner) { fromType: LoginFromType ->
            loginFromType = fromType
            when (fromType) {
                LoginFromType.FAVORITE_FROM_VACANCY, LoginFromType.FAVORITE_FROM_LIST -> openRegisterPageFromFavorites()
                LoginFromType.DISLIKE_FROM_VACANCY, LoginFromType.DISLIKE_FROM_LIST -> openRegisterPageFromDislike()
            }
        }
        viewModel.shareAction.observe(viewLifecycleOwner) {
            share(it)
        }
        viewModel.regularApplySuccess.observe(viewLifecycleOwner) {
            regularApplySuccess(it.first, it.second)
        }
        viewModel.attachApplySuccess.observe(viewLifecycleOwner) {
            attachApplySuccess(it.first, it.second)
        }
        viewModel.dislikeVacancy.observe(viewLifecycleOwner) { vacancyId: Int ->
            dislikeVacancy(vacancyId)
        }
        // A true value shows the filled dislike icon and a toast; false or null restores the empty
        // icon without a toast.
        viewModel.isDislikeVacancy.observe(viewLifecycleOwner) {
            if (it == true) {
                menuDislikeItem?.setIcon(R.drawable.ic_dislike_white)
                Toast.makeText(context, getString(R.string.recom_vacancy_dislike_dialog_title1), Toast.LENGTH_SHORT).show()
            } else menuDislikeItem?.setIcon(R.drawable.ic_icon_white_dislike_empty)
        }
        viewModel.reportVacancy.observe(viewLifecycleOwner) {
            reportVacancy(it)
        }
        viewModel.vacancyList.observe(viewLifecycleOwner) { vacancies ->
            vacanciesAdapter = VacancyDetailsAdapter(vacancies, callbacks, this, lifecycle, viewModel)
            binding?.recyclerView?.adapter = vacanciesAdapter
            vacanciesAdapter?.recomsVacancyItemsClickListener = VacancyItemsListenerRecommended(this)
            vacanciesAdapter?.similarVacancyItemsClickListener = VacancyItemsListenerSimilar(this)
            vacanciesAdapter?.hotVacancyItemsClickListener = VacancyItemsListenerHot(this)
            vacanciesAdapter?.openAllHotVacanciesClickListener = View.OnClickListener {
                viewModel.expandHotVacancies()
            }
        }
        // A true value means the vacancy was added to favorites and anything else means it was
        // removed; each case gets its own icon and toast.
        viewModel.isLike.observe(viewLifecycleOwner) {
            if (it == true) {
                menuLikeItem?.setIcon(R.drawable.ic_favorite_white)
                Toast.makeText(context, getString(R.string.add_vacancy_to_favorites), Toast.LENGTH_SHORT).show()
            } else {
                menuLikeItem?.setIcon(R.drawable.ic_un_favorite_white)
                Toast.makeText(context, getString(R.string.delete_vacancy_from_favorites), Toast.LENGTH_SHORT).show()
            }
        }
        viewModel.openLink.observe(viewLifecycleOwner) { link ->
            openWebViewLink(link)
        }
        viewModel.sendAnalyticsAddFile.observe(viewLifecycleOwner) {
            // Logged only while a context exists; the event name and category are both
            // "attach_cv_added".
            context?.let { context ->
                val b = Bundle()
                b.putString("eventCategory", "attach_cv_added")
                b.putString("eventAction", "apply")
                Analytics(context).firebase().logEvent("attach_cv_added", b)
            }
        }
        // Both adapter updates are skipped while no adapter has been built yet.
        viewModel.updateVacancyListFavoriteLiveData.observe(viewLifecycleOwner) {
            vacanciesAdapter?.updateFavorite(it)
        }
        viewModel.updateAdapterData.observe(viewLifecycleOwner) {
            vacanciesAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Opens the feedback page with the vacancy id and a flag marking the vacancy as its source.
     */
    private fun reportVacancy(vacancyId: Int) {
        val bundle = Bundle()
        bundle.putBoolean("isFromVacancy", true)
        bundle.putInt("vacancyId", vacancyId)
        callbacks.router.open(BarActivity::class.java, "/feedbeck", bundle)
    }

    override fun openCompany(vacancy: VacancyExtended) {
        // Companies with a non-positive id are ignored. Otherwise the company page opens modally
        // with request code 0, which onActivityResult passes to the superclass.
        if (vacancy.companyId > 0) {
            callbacks.analytics.firebaseBundle(
                "company", "company",
                vacancy.companyId.toString()
            )
            val bundle = Bundle()
            bundle.putInt("id", vacancy.companyId)
            modalActivity(NoBarActivity::class.java, "/company", bundle, 0)
        }
    }

    /**
     * For a null vacancy only the progress view is hidden. A loaded vacancy turns the menu on and
     * invalidates it, so onPrepareOptionsMenu runs again with the new data. Only active vacancies
     * get apply buttons and the auto-apply check.
     */
    private fun bindVacancy(vacancy: VacancyExtended?) {
        if (vacancy != null) {
            setHasOptionsMenu(true)
            activity?.invalidateOptionsMenu()
            if (vacancy.isActive) {
                bindApplyButtons(vacancy)
                checkIsNeedOpenApply()
            }
        } else {
            binding?.progress?.gone()
        }
    }

    /**
     * This runs each time an active vacancy is bound. An "event" argument equal to EVENT_APPLY
     * logs a link-driven apply with utm fields taken from the event fields, then opens the apply
     * form.
     */
    override fun checkIsNeedOpenApply() {
        val event = arguments?.getString("event")
        if (event.isNullOrEmpty().not()) {
            if (arguments?.getString("event") == EVENT_APPLY) {
                context?.let { context ->
                    val params = Bundle()
                    params.putString("eventCategory", "vacancy")
                    params.putString("eventAction", "link")
                    params.putInt("eventLabel", viewModel.vacancy?.id ?: 0)
                    params.putString("utm_campaign", parentScreen)
                    params.putString("utm_source", eventAction)
                    params.putString("utm_medium", eventCategory)
                    params.putString("utm_term", eventValue)
                    params.putString("utm_content", eventLabel)
                    Analytics(context).firebase().logEvent("vacancy_apply", params)
                }
                toApplyButton()
            }
        }
    }

    /**
     * The number is passed to PhoneDialog, and this fragment is set as its target. A number
     * returned under "phone_dialog_number" arrives in onActivityResult through
     * REQUEST_PHONE_DIALOG and is dialled by makeCall.
     */
    override fun showPhoneDialog(contactPhone: String) {
        val bundle = Bundle()
        bundle.putString("PHONE_NUMBER", contactPhone)
        val fragment = PhoneDialog()
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        fragment.setTargetFragment(this, Const.REQUEST_PHONE_DIALOG)
        fragment.arguments = bundle
        fragment.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.PHONE_DIALOG_ARG")
    }

    /**
     * Adds the contact details and the NEED_SHOW_PHONE_CONTAINER flag to the vacancy data before
     * opening the apply form.
     */
    override fun openApplyPage(vacancy: VacancyExtended) {
        val bundle = Bundle()
        bundle.putBoolean(NEED_SHOW_PHONE_CONTAINER, true)
        bundle.putString("phone", vacancy.contactPhone)
        bundle.putString("contact", vacancy.contactPerson)
        bundle.putString("contactUrl", vacancy.contactUrl)
        bundle.putString("contactPhoto", vacancy.contactPhoto)
        bundle.putString("telegram", vacancy.socials)
        vacancy.saveTo(bundle)
        modalActivity(NoBarActivity::class.java, "/apply_form", bundle, Const.REQUEST_APPLY)
    }

    override fun openDialogImageViewPager(position: Int) {
        val dialogFragment = VacancyImageViewPagerDialog()
        dialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        dialogFragment.setTargetFragment(this, Const.REQUEST_OPEN_VACANCY_IMAGE_VIEW_PAGE)
        val bundle = Bundle()
        bundle.putInt("position", position)
        // The images are copied into an ArrayList because putSerializable needs a Serializable
        // collection.
        bundle.putSerializable("images", ArrayList(viewModel.vacancy?.images!!))
        dialogFragment.arguments = bundle
        dialogFragment.show(fragmentManager!!, "ua.melrivel.app.ui.dialogs.VACANCY_IMAGE_VIEW_PAGE")
    }

    fun showOneClickApply() {
        binding?.applyContainer?.visibility = View.VISIBLE
    }

    /**
     * The branch order matters: inactive hides the button, already applied shows the "send again"
     * container and hides the rest, then come the signed-in users with no applyUrl. For those, the
     * choice waits for the questionnaire response. All other cases, meaning an external applyUrl
     * or a guest, show the regular apply button.
     */
    fun bindApplyButtons(vacancy: VacancyExtended) {
        if (vacancy.isActive.not()) {
            binding?.sendCvBottom?.visibility = View.GONE
        } else if (vacancy.isApply) {
            binding?.sendCVAgainBottomContainer?.visibility = View.VISIBLE
            binding?.applyContainer?.visibility = View.GONE
            hideApplyButton()
        } else if (TextUtils.isEmpty(vacancy.applyUrl)
            && viewModel.isGuest.not()
        ) {
            // A new observer is added each time this branch runs, and each one calls
            // bindQuestionsGraph.
            viewModel.questionsGraph.observe(viewLifecycleOwner) { response ->
                bindQuestionsGraph(response, vacancy)
            }
        } else {
            showApplyButton(vacancy)
        }
        // The applied state turns the button green with the status label; otherwise it shows the
        // red "send CV" style.
        if (vacancy.isApply) {
            binding?.sendCvBottom?.setTextColor(
                ContextCompat.getColor(context!!, R.color.colorPrimaryGreen))
            binding?.sendCvBottom?.setBackgroundResource(R.drawable.green_button_selector)
            binding?.sendCvBottom?.setText(R.string.resume_apply_status_upp_case)

            binding?.sendCvBottom?.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimaryGreen))
            binding?.sendCvBottom?.setBackgroundResource(R.drawable.green_button_selector)
            binding?.sendCvBottom?.setText(R.string.resume_apply_status_upp_case)
        } else {
            binding?.sendCvBottom?.setTextColor(ContextCompat.getColor(context!!, R.color.white))
            binding?.sendCvBottom?.setBackgroundResource(R.drawable.red_button_bg)
            binding?.sendCvBottom?.setText(R.string.send_cv)
        }
    }

    /**
     * An enabled questionnaire with at least one question keeps the regular apply form. Otherwise
     * the regular button is hidden and getCvs is called. A null response takes the same path as a
     * disabled questionnaire.
     */
    private fun bindQuestionsGraph(
        response: GetVacancyAndVacancyQuestionnaireQuery.Vacancy?,
        vacancy: VacancyExtended
    ) {
        if (response != null) {
            val questions = response.candidatesScreening()
                .fragments().applyVacancyQuestionnaireInfo().questionnaire()?.fragments()?.applyVacancyQuestionnaire()
            val isEnabled = response.candidatesScreening().fragments().applyVacancyQuestionnaireInfo().isEnabled
            if (questions?.questions().isNotNullOrEmpty()
                && isEnabled
            ) {
                showApplyButton(vacancy)
            } else {
                hideApplyButton()
                viewModel.getCvs(callbacks)
            }
        } else {
            hideApplyButton()
            viewModel.getCvs(callbacks)
        }
    }

    private fun toggleFav() {
        viewModel.pressFavorite()
    }

    /**
     * The click is logged first. A null resume list then returns early and no sheet is shown.
     * Otherwise the list is written into the shared view model before the sheet opens.
     */
    private fun openChooseResume(model: OpenBottomSheetModel) {
        sendAnalytics("click_another_cv","fast_apply_another_cv", "another_cv", fromView)

        model.resumes?.let { bottomSheetViewModel.resumes?.value = it } ?: return
        ApplyBottomSheet.show(childFragmentManager, object : ApplyBottomSheet.ApplyBottomSheetListener {
            override fun onCreateResume() {
                sendAnalytics(
                    "fast_apply_change", "fast_apply_change", "create_new_cv", fromView
                )
                // The chat wizard opens only when the model has a user.
                model.user?.let { openChatWizard(it) }
            }

            override fun onAttachResume() {
                // Opens the system document picker; the chosen file comes back through
                // REQUEST_CHOOSE_DOCUMENTS.
                openFolder()
                sendAnalytics("fast_apply_change", "fast_apply_change", "attach_cv", fromView)
            }

            override fun applyWithoutResume() {
                 sendAnalytics("fast_apply_change", "fast_apply_change", "apply_without_cv", fromView)
                val bundle = Bundle()
                model.vacancy?.saveTo(bundle)
                bundle.putBoolean("without_resume", true)
                // Applying without a resume opens the apply form with the vacancy and the
                // "without_resume" flag set.
                modalActivity(NoBarActivity::class.java, "/apply_form", bundle, Const.REQUEST_APPLY)
            }

            override fun onItemClick(model: Any) {
                // The resume is stored in the view model and also posted to resumeLiveData, so the
                // setResume observer updates the label.
                viewModel.setResume(model)
                viewModel.resumeLiveData.postValue(model)
                sendAnalytics("fast_apply_change", "fast_apply_change", "click_another_cv", fromView)
            }
        }, model.isShowCreateResume, model.isShowApplyWithoutResume)
    }

    fun hideApplyButton() {
        binding?.sendCvBottom?.visibility = View.GONE
        binding?.sendCvBottomContainer?.visibility = View.GONE
    }

    /**
     * The company-site hint is shown only when the vacancy has a non-empty applyUrl.
     */
    fun showApplyButton(vacancy: VacancyExtended) {
        binding?.sendCvBottomContainer?.visibility = View.VISIBLE
        binding?.bottomOpenCompanySiteHint?.setVisible(!vacancy.applyUrl.isNullOrEmpty())
        binding?.sendCvBottom?.visibility = View.VISIBLE
    }

    /**
     * A profile CV shows its speciality and an attached file shows its name; any other type leaves
     * the label as it is.
     */
    override fun setResume(model: Any?) {
        if (model is ApplyCvProf)
            binding?.applyResumeNameTextView?.text = "Резюме \"${model.speciality}\""

        if (model is ApplyCvAttach)
            binding?.applyResumeNameTextView?.text = "Резюме \"${model.fileName}\""
    }

    /**
     * Marks the resume label red and shows the failing name in it, with a long toast.
     */
    private fun attachFileError(s: String?) {
        setIsError(true)
        binding?.applyResumeNameTextView?.text = "Резюме \"$s\""
        Toast.makeText(context, getString(R.string.file_loading_error), Toast.LENGTH_LONG).show()
    }

    private fun setIsError(isError: Boolean) {
        binding?.applyResumeNameTextView?.setTextColor(
            ContextCompat.getColor(
                context!!,
                if (isError) R.color.red else R.color.text
            )
        )
    }

    /**
     * Sends the vacancy data and the search location to the maps page.
     */
    override fun openVacancyGoogleMapsPage() {
        val args = Bundle()
        args.putString("search_location", searchLocation)
        viewModel.vacancy?.saveTo(args)
        callbacks.router.open(NoBarActivity::class.java, "/vacancy_google_maps", args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request 260 opens the CV page for the returned "id" only when the result is OK and
            // the extras are present and non-empty.
            260 -> if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
                if (!data.extras!!.isEmpty) {
                    val resumeId = data.extras!!.getInt("id")
                    val bundle = Bundle()
                    bundle.putInt("resumeId", resumeId)
                    callbacks.router.open(BarActivity::class.java, "/cv", bundle)
                }
            }

            Const.REQUEST_TWO_STEP_CHAT_WIZARD, 2601 -> {
                // Request 2601 always reloads the profile CVs. The wizard code reloads them only
                // on RESULT_OK, and any other wizard result closes this screen.
                if (requestCode == 2601 || resultCode == Activity.RESULT_OK) {
                    viewModel.getProfCvsForApply(callbacks.analytics)
                } else {
                    callbacks.router?.popOrClose()
                }
            }

            Const.REQUEST_CHOOSE_DOCUMENTS -> if (resultCode == Activity.RESULT_OK && context != null && data != null) {
                // The picked document's URI goes to the view model, which builds the attachment
                // from it.
                viewModel.makeAttachFile(context!!, data.data!!)
            }

            // A successful apply closes this screen; a cancelled one leaves it open.
            Const.REQUEST_APPLY -> if (resultCode == Activity.RESULT_OK) {
                callbacks.router.popOrClose()
            }

            Const.REQUEST_PHONE_DIALOG -> if (resultCode == Activity.RESULT_OK && data != null) {
                val bundle = data.extras
                if (bundle != null) {
                    bundle.getString("phone_dialog_number")?.let { makeCall(it) }
                }
            }

            // After a successful login the stored action is replayed, either on this vacancy or on
            // the list. Other stored types are ignored.
            Const.REQUEST_SIGN_IN_FAVORITES -> if (resultCode == Activity.RESULT_OK) {
                when (loginFromType) {
                    LoginFromType.FAVORITE_FROM_VACANCY -> viewModel.pressFavorite()
                    LoginFromType.FAVORITE_FROM_LIST -> {
                        context?.let {
                            viewModel.addListVacancyToFavorites()
                        }
                    }
                    else -> {}
                }
            }

            Const.REQUEST_SIGN_IN_DISLIKE -> if (resultCode == Activity.RESULT_OK) {
                when (loginFromType) {
                    LoginFromType.DISLIKE_FROM_VACANCY -> viewModel.dislikeVacancy()
                    LoginFromType.DISLIKE_FROM_LIST -> viewModel.dislikeListVacancy()
                    else -> {}
                }
            }

            // Request 259 is tracked the same way whether it returns OK or cancelled.
            259 -> if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                trackEvent("vacancy", "roadtime_feedback")
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        when (requestCode) {
            // Request 123 is the code used by makeCall's permission request. If permission is
            // granted, the stored number is dialled again.
            123 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                phoneNumber?.let { makeCall(it) }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * First and last names are passed only when both are non-empty. The wizard result is handled
     * under REQUEST_TWO_STEP_CHAT_WIZARD in onActivityResult.
     */
    fun openChatWizard(user: User) {
        val bundle = Bundle()
        if (!TextUtils.isEmpty(user.firstName) && !TextUtils.isEmpty(user.lastName)) {
            bundle.putString(FIRST_NAME, user.firstName)
            bundle.putString(LAST_NAME, user.lastName)
        }
        bundle.putString(PREVIOUS_SCREEN, "vacancy")
        modalActivity(NoBarActivity::class.java, "/two_step_builder", bundle, Const.REQUEST_TWO_STEP_CHAT_WIZARD)
    }

    fun openFolder() {
        val i = Intent()
        i.type = ALL_TYPE_FOR_CHOOSE_DOCUMENTS
        i.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(Intent.createChooser(i, ""), Const.REQUEST_CHOOSE_DOCUMENTS)
    }

    /**
     * The shared text is the vacancy name, a separator, then a link built from cityId, id and
     * SHARE_UTM, followed by a promo line.
     */
    fun share(vacancy: Vacancy) {
        val cityId: Int = vacancy.cityId
        val vacancyId: Int = vacancy.id
        val shareUrl = """
                https://jobs.example/company$cityId/vacancy$vacancyId$SHARE_UTM
                ${context!!.getString(R.string.share_vacancy_promo_text)}
                """.trimIndent()
        val share = Intent()
        share.action = Intent.ACTION_SEND
        share.putExtra(
            Intent.EXTRA_TEXT, vacancy.name + context!!.getString(R.string.share_vacancy_separate_text) +
                    shareUrl
        )
        share.type = "text/plain"
        startActivity(share)
    }

    /**
     * An empty number is ignored. With CALL_PHONE granted, the number is dialled directly:
     * "tel:123" is used as is, and "123" becomes "tel:123". Without the permission, request 123 is
     * made, and onRequestPermissionsResult dials the stored number.
     */
    override fun makeCall(phoneNumber: String) {
        if (phoneNumber.isNotEmpty()) {
            this.phoneNumber = phoneNumber
            if (ActivityCompat.checkSelfPermission(
                    context!!,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val call = Intent(Intent.ACTION_CALL)
                if (phoneNumber.startsWith("tel")) {
                    call.data = phoneNumber.toUri()
                } else {
                    call.data = ("tel:" + this.phoneNumber).toUri()
                }
                startActivity(call)
            } else {
                ActivityCompat.requestPermissions(
                    activity!!,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    123
                )
            }
        }
    }

    /**
     * The two login launchers differ in the request code and in the "isFromVacancy" flag set only
     * here. The request code lets onActivityResult tell them apart.
     */
    private fun openRegisterPageFromDislike() {
        val bundle = Bundle()
        bundle.putBoolean("isFromVacancy", true)
        bundle.putString(PREVIOUS_SCREEN, "vacancy")
        bundle.putString("register", "register")
        modalActivity(NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_DISLIKE)
    }

    private fun openRegisterPageFromFavorites() {
        val bundle = Bundle()
        bundle.putString(PREVIOUS_SCREEN, "vacancy")
        bundle.putString("register", "register")
        modalActivity(NoBarActivity::class.java, "/login_register_main_page", bundle, Const.REQUEST_SIGN_IN_FAVORITES)
    }

    /**
     * Sends a local broadcast with the vacancy id, then closes the screen with RESULT_OK and the
     * same id in the result intent.
     */
    fun dislikeVacancy(vacancyId: Int) {
        val resultIntent = Intent()
        resultIntent.putExtra("vacancyId", vacancyId)
        val intent = Intent("this.rua.service.ACTION_DELETE_VACANCY")
        intent.putExtra("vacancyId", vacancyId)
        if (context != null) LocalBroadcastManager.getInstance(context!!).sendBroadcast(intent)
        callbacks.router.closeWithResult(Activity.RESULT_OK, resultIntent)
    }

    override fun openWebViewLink(url: String?) {
        // The finally block re-enables the home component even if startActivity throws.
        setDeepLinkingState(PackageManager.COMPONENT_ENABLED_STATE_DISABLED)
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } finally {
            setDeepLinkingState(PackageManager.COMPONENT_ENABLED_STATE_ENABLED)
        }
    }

    /**
     * Logs the transaction, and also the first-apply event when this is the first apply. It then
     * opens the thanks page with request 107 and closes with RESULT_OK.
     */
    fun regularApplySuccess(vacancy: VacancyExtended?, response: ApplySuccessModelV2?) {
        setFirebaseAnalytic(ApplySuccessModelV2.ApplyType.PROF, vacancy, response)

        if (response?.isFirstApply == true) {
            setIsFirstApplyAnalytic(response, ApplySuccessModelV2.ApplyType.PROF)
        }
        sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)
        val bundle = Bundle().apply {
            vacancy?.let { putInt("vacancy_id", it.id) }
            putString("vacancy_name", vacancy?.name)
            putInt("apply_id", response?.applyId ?: 0)
            vacancy?.let { putInt("city_id", it.cityId) }
            putString("parentScreen", "/vacancy")
        }
        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
        callbacks.router.closeWithResult(Activity.RESULT_OK, null)
    }

    /**
     * Works like regularApplySuccess, but adds the attachment's parentId as "attach_id" when
     * present, and finishes the activity instead of closing with a result.
     */
    fun attachApplySuccess(vacancy: VacancyExtended?, response: ApplySuccessModelV2?) {
        setFirebaseAnalytic(ApplySuccessModelV2.ApplyType.ATTACH, vacancy, response)
        sendAnalytics("subscription_ja", "subscription_ja", "vacancy", null)

        if (response?.isFirstApply == true) {
            setIsFirstApplyAnalytic(response, ApplySuccessModelV2.ApplyType.ATTACH)
        }
        val bundle = Bundle().apply {
            vacancy?.let { putInt("vacancy_id", it.id) }
            putString("vacancy_name", vacancy?.name)
            putInt("apply_id", response?.applyId ?: 0)
            vacancy?.let { putInt("city_id", it.cityId) }
            putString("parentScreen", "/vacancy")
            response?.parentId?.let { putInt("attach_id", it) }
        }

        modalActivity(NoBarActivity::class.java, "/thanks_for_apply", bundle, 107)
        activity?.finish()
    }

    // Enables or disables the home activity component, so links opened from here are not routed back into the app
    private fun setDeepLinkingState(state: Int) {
        try {
            // The component name is the app package followed by a fixed class path. DONT_KILL_APP
            // keeps the process alive while the component state changes.
            val packageManager = FacebookSdk.getApplicationContext().packageManager
            val componentName = ComponentName(context?.packageName ?: "", context?.packageName + ".activities.home_tabs.HomeTabsActivity")
            packageManager.setComponentEnabledSetting(
                componentName,
                state,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Each analytics event is sent only when its argument is non-null. The apply form always opens
     * with REQUEST_APPLY, so a successful apply closes this screen.
     */
    override fun toApplyButton(eventAction: String?, eventContent: String?) {
        eventAction?.let { sendAnalytics("vacancy_view", "vacancy_view", it, null) }

        eventContent?.let {
            val b = Bundle()
            b.putString("eventCategory", "vacancy")
            b.putString("eventAction", "apply_click")
            b.putInt("eventLabel", viewModel.vacancy?.id ?: 0)
            b.putString("eventContent", it)
            Analytics(context!!).firebase().logEvent("vacancy_apply", b)
        }

        val bundle = Bundle()
        viewModel.vacancy?.saveTo(bundle)
        modalActivity(NoBarActivity::class.java, "/apply_form", bundle, Const.REQUEST_APPLY)
    }

    /**
     * The transaction id becomes "" for the ecommerce call when missing, but goes into the bundle
     * as is. fast_apply is always true.
     */
    private fun setFirebaseAnalytic(
        applyType: ApplySuccessModelV2.ApplyType, vacancy: VacancyExtended?,
        response: ApplySuccessModelV2?
    ) {
        callbacks.analytics.getEcommerceTransaction(
            vacancy, response?.getTransactionId(applyType) ?: "",
            applyType
        )
        val b = Bundle()
        b.putString("screenName", "/vacancy")
        vacancy?.let { b.putInt("vacancyId", it.id) }
        b.putString("vacancyName", vacancy?.name)
        vacancy?.let { b.putInt("cityId", it.cityId) }
        b.putString("userId", preferencesPaperDB.accountUserId.toString())
        b.putString(
            "transactionId",
            response?.getTransactionId(applyType)
        )
        b.putBoolean("fast_apply", true)
        callbacks.analytics.firebase().logEvent("apply_click", b)
    }

    private fun setIsFirstApplyAnalytic(
        response: ApplySuccessModelV2?,
        type: ApplySuccessModelV2.ApplyType
    ) {
        val bundle = Bundle()
        bundle.putString("eventCategory", "isFirstApply")
        // PROF is tagged "CV" and ATTACH is tagged "A_CV"; any other type sends no eventAction.
        when (type) {
            ApplySuccessModelV2.ApplyType.PROF -> bundle.putString("eventAction", "CV")
            ApplySuccessModelV2.ApplyType.ATTACH -> bundle.putString("eventAction", "A_CV")
            else -> {}
        }
        bundle.putString("transactionId", response?.getTransactionId(type))
        Analytics(context!!).firebase().logEvent("isFirstApply", bundle)
    }

    /**
     * Label and content are added only when non-null, and vacancyId only once the vacancy is
     * loaded.
     */
    override fun sendAnalytics(
        logEvent: String, eventCategory: String?, eventAction: String?,
        eventLabel: String?, eventContent: String?
    ) {
        val b = Bundle()
        b.putString("eventCategory", eventCategory)
        b.putString("eventAction", eventAction)

        eventLabel?.let {
            b.putString("eventLabel", it)
        }

        eventContent?.let {
            b.putString("eventContent", it)
        }
        viewModel.vacancy?.let { b.putInt("vacancyId", it.id) }
        callbacks.analytics.firebase().logEvent(logEvent, b)
    }

    protected override fun getTitle(): String = ""

    /**
     * The same path is used, minus its leading slash, as the start of the screen name reported in
     * onResume.
     */
    override fun deeplink(): String = LINK

    /**
     * Records where a login prompt came from. The FAVORITE and DISLIKE pair picks the login page
     * and request code, and VACANCY or LIST picks whether onActivityResult acts on this vacancy or
     * on the list.
     */
    enum class LoginFromType {
        FAVORITE_FROM_VACANCY,
        FAVORITE_FROM_LIST,
        DISLIKE_FROM_VACANCY,
        DISLIKE_FROM_LIST
    }

    companion object {
        const val LINK = "/vacancy"
        private const val BOTTOM_CONTAINER = "bottom"
        private const val OUTLINE = "outline"
        private const val ALL_TYPE_FOR_CHOOSE_DOCUMENTS = "*/*"
        const val EMAIL_REGEX = "(<span [^.@\\s]+)(\\.[^.@\\s]+)*@([^.@\\s]+\\.)+([^.@\\s]+)"
        private const val SHARE_UTM = "?utm_source=app&utm_medium=share&utm_campaign=android"
        private const val VACANCY_NAME = "vacancy_name"
        private const val FIRST_NAME = "fName"
        private const val LAST_NAME = "lName"
        private const val CITY_ID = "city_id"
        private const val PREVIOUS_SCREEN = "previousScreen"
        const val ANOTHER_CV = "another_cv"
        const val NEED_SHOW_PHONE_CONTAINER = "needShowPhoneContainer"
        private const val VACANCY_ID = "vacancy_id"
        const val EVENT_APPLY = "event_apply"
    }

}
