/*
 * Shows a recommended-vacancies screen with two tabs: a regular list and a list of vacancies near
 * a stored address. A presenter is created on each refresh and calls back through the view methods
 * here, which fill the adapters and switch between content, empty, guest and no-content views. Tab
 * switches, sign-in results and location lookups all go through shared flags such as
 * isEmptyAddress and isEmptyMelrivelNearRecommend, so the order in which callbacks arrive decides
 * what is shown. Location is requested once, on the first visit to the near tab, when no address
 * is stored. Opening an item stores the visible list so the vacancy pager can page through it.
 */
package ua.melrivel.app.pages.home.recomended.recommended_main_page

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.appbar.AppBarLayout

import javax.inject.Inject

import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.adapters.EndlessOnScrollListener
import ua.melrivel.app.adapters.SearchVacanciesAdapter
import ua.melrivel.app.databinding.PageRecommendedBinding
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.interfaces.VacancyItemsClickListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.home.recomended.adapters.RecommendVacanciesAdapter
import ua.melrivel.app.pages.home.recomended.models.Vacancy
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.utils.SingleClickListener
import ua.melrivel.app.utils.UiUtils
import ua.melrivel.app.utils.extencion.gone
import ua.melrivel.app.utils.extencion.setSingleOnClickListener
import ua.melrivel.app.utils.extencion.show

class RecommendedPage : Base(), VacancyItemsClickListener, RecommendedPageContract.View {
    private var skeleton: ComposeView? = null
    private var binding: PageRecommendedBinding? = null
    private var appBar: AppBarLayout? = null
    /**
     * Replaced with a new instance by every refreshData call, so any earlier presenter stops being
     * referenced here.
     */
    internal var presenter: RecommendedPageContract.RecommendedPagePresenter? = null
    private var recommendedRegularAdapter: RecommendVacanciesAdapter? = null
    private var recommendedNearMelrivelAdapter: SearchVacanciesAdapter? = null
    private var recommendedRegularList: RecyclerView? = null
    private var recommendedNearMelrivelList: RecyclerView? = null
    private var progress: ProgressBar? = null
    private var recommendedCounter: TextView? = null
    /**
     * Paging listeners for the two lists. initAdapters detaches the old one before making a new
     * one, so repeated refreshes do not stack listeners.
     */
    private var endlessOnScrollListener: EndlessOnScrollListener? = null
    private var nearOnScrollListener: EndlessOnScrollListener? = null
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var locationRequest: LocationRequest? = null

    private var noContent: View? = null
    private var content: View? = null
    private var unauthorizedContent: View? = null
    private var telegramUkraineButton: View? = null
    private var telegramRemoteButton: View? = null
    private var telegramBotLayout:View? = null

    private var recomRegularContainer: CardView? = null
    private var recomMelrivelNearContainer: CardView? = null
    private var recomRegularTitle: TextView? = null
    private var recomMelrivelNearTitle: TextView? = null
    private var recommendMelrivelNearAddressContainer: View? = null
    private var recommendMelrivelNearEmptyAddressContainer: View? = null
    private var recommendMelrivelNearEmptyContainer: View? = null
    private var recommendMelrivelNearAddress: TextView? = null
    private var recommendEmptyContainer: View? = null

    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    /**
     * Text shown in the near-tab address bar, built by setAddressTitle as "city, address" or the
     * address alone.
     */
    private var melrivelNearPostAddress: String? = null
    /**
     * Emptiness flags written by presenter callbacks and read by the tab-switching methods to
     * choose between the list, the empty panel and the address prompt.
     */
    private var isEmptyRegularRecommend = false
    private var isEmptyAddress = false
    private var isEmptyMelrivelNearRecommend = false
    /**
     * Lists handed to the vacancy pager when an item is tapped. They are kept in step with adapter
     * deletions in deleteVacancyAfterDisliked.
     */
    private var sliderNearVacancyList: VacancyList? = null
    private var sliderRegularVacancyList: VacancyList? = null
    private var locationCallback: LocationCallback? = null
    /**
     * Ids kept across the sign-in screen, so the pending favorite or dislike can be replayed in
     * onActivityResult once the user signs in.
     */
    private var favoriteVacancyId = 0
    private var dislikedVacancyId= 0
    /**
     * Makes the counter title be written only once per refresh; refreshData clears it.
     */
    private var isSetTitle = false
    /**
     * Selects which presenter call loads more regular items. Unlike is24HSettingTitle, it is
     * cleared again by setDefaultPaginationRegularRecommended.
     */
    internal var isHaveMomentVacancies = false
    private var is24HSettingTitle= false
    /**
     * Set once the instant-recommendation link has taken over the counter, so
     * setRegularRecommended stops overwriting its text.
     */
    private var isInstantRecomPage = false

    private var eventAction: String? = null

    private val LABEL_OPEN = "open"
    private val EVENT_WORK_NEAR = "work_near"
    private val ACTION_WOK_NEAR_RECOMMENDED = "recommended"
    private val ACTION_RECOMMENDED_INSTANT = "recommended_instant"
    private val PARENT_SCREEN_ARG = "parentScreen"
    private val VACANCY_ID_ARG = "vacancyId"
    private val TYPE_OF_RECOMMEND_KEY = "type_of_recommend"
    private val ADDRESS_ARG = "address"
    private val PUSH_ARG = "push"

    init {
        layout_2 = R.layout.page_recommended
    }

    override fun getTitle(): String {
        return getString(R.string.recommended_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run here, before onViewCreated and the click handlers read the lateinit
        // preferencesPaperDB.
        MelrivelApplication.get(context).appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.page_recommended, container, false)
        binding?.skeleton?.apply {
            // Disposes the shimmer composition when the view tree's lifecycle owner is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RecommendedVacancyShimmerMainScreen()
            }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read first, so push-open analytics are logged before any data loads.
        arguments?.let { args -> initArguments(args) }

        binding?.appBarContainer?.inputContent?.setOnClickListener {
            (activity as? HomeTabsActivity)?.openAutocomplete()
        }

        binding?.appBarContainer?.logoHome?.setOnClickListener {
            (activity as? HomeTabsActivity)?.currentItem = 0
        }

        callbacks.titler.setTitle(getString(R.string.recommended_title))
        appBar = UiUtils.findView(view, R.id.app_bar)
        // Views are looked up by id and kept in fields; all must be found before refreshData runs
        // at the end of this method.
        UiUtils.findView<View>(view, R.id.page_profile_registration).setOnClickListener(this)
        content = UiUtils.findView(view, R.id.content)
        noContent = UiUtils.findView(view, R.id.no_content)
        unauthorizedContent = UiUtils.findView(view, R.id.guest_content)
        telegramUkraineButton = UiUtils.findView(view, R.id.telegramUkraineButton)
        telegramRemoteButton= UiUtils.findView(view, R.id.telegramRemoteButton)
        telegramBotLayout= UiUtils.findView(view, R.id.telegramBotLayout)
        telegramUkraineButton?.setSingleOnClickListener {
            // Each channel button opens a fixed URL with ACTION_VIEW, so the system picks the app
            // that handles it.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_main"))
            context?.startActivity(intent)
        }
        telegramRemoteButton?.setSingleOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_jobs_secondary"))
            context?.startActivity(intent)
        }
        UiUtils.findView<TextView>(view, R.id.sign_in).setOnClickListener(this)
        recommendedRegularList = UiUtils.findView(view, R.id.list)
        recommendedNearMelrivelList = UiUtils.findView(view, R.id.recomNearMelrivelList)
        val settings = UiUtils.findView<Button>(view, R.id.settings)
        settings.setSingleOnClickListener { this.openRecommendedSettings() }
        recomRegularContainer = UiUtils.findView(view, R.id.recomRegularContainer)
        // The two cards act as tab buttons; only the near tab logs a work_near analytics event
        // before switching.
        recomRegularContainer?.setOnClickListener { v -> showTabRecommendedList() }
        recomMelrivelNearContainer = UiUtils.findView(view, R.id.recomMelrivelNearContainer)
        recomMelrivelNearContainer?.setOnClickListener {
            trackEvent(EVENT_WORK_NEAR, ACTION_WOK_NEAR_RECOMMENDED)
            showTabRecommendedMelrivelNear()
        }
        recomRegularTitle = UiUtils.findView(view, R.id.recomRegularTitle)
        recomMelrivelNearTitle = UiUtils.findView(view, R.id.recomMelrivelNearTitle)
        recommendMelrivelNearAddressContainer =
                UiUtils.findView(view, R.id.recommendMelrivelNearAddressContainer)
        // Both the address bar and the empty-address prompt open the location picker, whose result
        // is handled in onActivityResult under the same request code.
        recommendMelrivelNearAddressContainer?.setOnClickListener { v -> openSetLocationPage() }
        recommendMelrivelNearAddress =
                UiUtils.findView(view, R.id.recommendMelrivelNearAddress)
        recommendEmptyContainer =
                UiUtils.findView(view, R.id.recommendRegularEmptyContainer)
        recommendMelrivelNearEmptyContainer =
                UiUtils.findView(view, R.id.recommendMelrivelNearEmptyContainer)
        recommendMelrivelNearEmptyAddressContainer =
                UiUtils.findView(view, R.id.recommendMelrivelNearEmptyAddressContainer)
        val recommendMelrivelNearEmptyAddress = UiUtils.findView<TextView>(view, R.id.recommendMelrivelNearEmptyAddress)
        recommendMelrivelNearEmptyAddress.setSingleOnClickListener { openSetLocationPage() }
        val recommendSettings = UiUtils.findView<View>(view, R.id.recommendSettings)
        recommendSettings.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                openRecommendedSettings()
            }
        })
        recommendedCounter = UiUtils.findView(view, R.id.recommendedCounter)
        progress = UiUtils.findView(view, R.id.progress)
        skeleton = UiUtils.findView(view, R.id.skeleton)

        // Sign-in and registration open the same route and differ only in the login/register flag;
        // both return under REQUEST_SIGN_IN, which reloads the page.
        binding?.signIn?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val args = Bundle()
                args.putString("previousScreen", "recommended")
                args.putString("login", "login")
                modalActivity(NoBarActivity::class.java, "/login_register_main_page", args, Const.REQUEST_SIGN_IN)
            }
        })

        binding?.pageProfileRegistration?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val args = Bundle()
                args.putString("previousScreen", "recommended")
                args.putString("register", "register")
                modalActivity(NoBarActivity::class.java, "/login_register_main_page", args, Const.REQUEST_SIGN_IN)
            }
        })

        // Runs last because it needs every view field above to be set.
        refreshData()
    }

    /**
     * Analytics for a push open are logged only when the "push" key is present. The recommend type
     * then picks between the regular and instant labels, and an "alerts" key adds a separate
     * alerts event.
     */
    private fun initArguments(args: Bundle) {
        if (args.containsKey("push")) {
            if (args.containsKey("type_of_recommend")) {
                // The value is read as a serialized enum. Types other than the two recommend types
                // log nothing.
                val notifyType = args[TYPE_OF_RECOMMEND_KEY] as Const.NotifyTypeEnum?
                if (notifyType != null) {
                    when (notifyType) {
                        Const.NotifyTypeEnum.RECOMMEND_TYPE_ENUM -> {
                            trackEvent(PUSH_ARG, "recommended", "open")
                        }

                        Const.NotifyTypeEnum.RECOMMEND_MOMENT_TYPE_ENUM -> {
                            trackEvent(PUSH_ARG, "recommended_instant", "open")
                        }

                        else -> {}
                    }
                }
            }
            if (args.containsKey("alerts")) {
                trackEvent(PUSH_ARG, ALERTS_ACTION, LABEL_OPEN)
            }
        }
        if (args.containsKey("eventAction")) {
            eventAction = args.getString("eventAction")
        }
    }

    /**
     * Resets the page to a loading state: the title may be written again, content and guest views
     * stay hidden until the presenter reports back, and the adapters are rebuilt before the
     * regular tab is selected.
     */
    private fun refreshData() {
        isSetTitle = false
        content?.visibility = View.GONE
        unauthorizedContent?.visibility = View.GONE
        presenter = RecommendedPagePresenter(context, this)
        initAdapters()
        showTabRecommendedList()
    }


    override fun onPause() {
        super.onPause()
        // Stops location updates whenever the page pauses, so the callback cannot fire in the
        // background. They start again only through the permission and tab flow.
        if (locationCallback != null) {
            fusedLocationClient?.removeLocationUpdates(locationCallback!!)
        }
    }

    /**
     * Each request code replays the action that needed a signed-in user or another screen: reload,
     * toggle favorite, refresh the near tab, retry a dislike, or drop a disliked item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Const.REQUEST_SIGN_IN -> {
                if (resultCode == Activity.RESULT_OK) {
                    trackEvent(EVENT_LOGIN)
                }

                refreshData()
            }

            Const.REQUEST_SIGN_IN_FAVORITES -> if (resultCode == Activity.RESULT_OK)
                // ViewsCache decides the direction: a vacancy already cached as favorite is
                // removed, otherwise it is added.
                if (ViewsCache.isFav(favoriteVacancyId))
                    presenter?.removeVacancyFromFavorites(favoriteVacancyId)
                else
                    presenter?.addVacancyToFavorites(favoriteVacancyId)

            // Result of the location picker opened by openSetLocationPage. It rebuilds the address
            // text, shows the near tab, hides the empty-address prompt and asks the presenter for
            // near vacancies.
            258 -> if (resultCode == Activity.RESULT_OK) {
                setAddressTitle()
                showTabRecommendedMelrivelNear()
                recommendMelrivelNearEmptyAddressContainer?.visibility = View.GONE
                presenter?.getRecommendedNear()
            }

            Const.REQUEST_SIGN_IN_DISLIKE -> if (resultCode == Activity.RESULT_OK) dislikeVacancy(dislikedVacancyId)
            // The vacancy page returns the disliked id in its extras. Removal is posted on a
            // Handler one second later instead of running at once.
            Const.OPEN_VACANCY_WITH_DISLIKE -> if (resultCode == Activity.RESULT_OK && data?.extras != null && data.extras!!.containsKey(VACANCY_ID_ARG)) {
                val vacancyId = data.extras?.getInt(VACANCY_ID_ARG)

                Handler().postDelayed({ recommendedRegularAdapter?.deleteItem(vacancyId!!) }, 1000)
            }

            Const.OPEN_RECOMMEND_SETTINGS -> if (resultCode == Activity.RESULT_OK) refreshData()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The target list is chosen by what is on screen: if the regular list is shown, the item goes
     * from that adapter and its pager list, otherwise from the near ones.
     */
    override fun deleteVacancyAfterDisliked(vacancyId: Int) {
        if (recommendedRegularList?.isShown == true) {
            recommendedRegularAdapter?.deleteItem(vacancyId)
            sliderRegularVacancyList?.removeById(vacancyId)
        } else {
            recommendedNearMelrivelAdapter?.deleteItem(vacancyId)
            sliderNearVacancyList?.removeById(vacancyId)
        }
    }

    override fun setEmptyRegularRecommend() {
        content?.visibility = View.GONE
        noContent?.visibility = View.VISIBLE
        unauthorizedContent?.visibility = View.GONE
    }

    override fun setNoAuthorizedUser() {
        content?.visibility = View.GONE
        noContent?.visibility = View.GONE
        unauthorizedContent?.visibility = View.VISIBLE
        binding?.recommendAllNearContainer?.visibility=View.GONE
    }

    /**
     * Both flags take the same value, but only isHaveMomentVacancies is reset later, so the
     * instant counter title persists across pagination resets.
     */
    override fun haveRecommendMomentVacancies(isHaveMomentVacancies: Boolean) {
        this.isHaveMomentVacancies = isHaveMomentVacancies
        is24HSettingTitle= isHaveMomentVacancies
    }

    /**
     * Outside moment mode the adapter's counter is forced to 0, whatever value the presenter
     * passed.
     */
    override fun setRecommendMomentCounter(recommendMomentCounter: Int) {
        if (isHaveMomentVacancies)
            recommendedRegularAdapter?.recommendMomentCounter = recommendMomentCounter
        else
            recommendedRegularAdapter?.recommendMomentCounter = 0
    }

    fun openRecommendedSettings() {
        modalActivity(BarActivity::class.java, "/recommended_settings", null, Const.OPEN_RECOMMEND_SETTINGS)
    }

    /**
     * A positive accountUserId counts as signed in. Guests are sent to registration, and
     * dislikedVacancyId lets onActivityResult retry the dislike after sign-in.
     */
    override fun dislikeVacancy(vacancyId: Int) {
        dislikedVacancyId = vacancyId

        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            val dislikeParams = Bundle()
            dislikeParams.putString("eventCategory", "vacancy")
            dislikeParams.putString("eventAction", "dislike")
            dislikeParams.putString("eventContent", "click")
            dislikeParams.putInt("eventLabel", vacancyId)
            callbacks.analytics.firebase().logEvent("vacancy_dislike", dislikeParams)
            presenter?.dislikeVacancy(dislikedVacancyId)
        } else {
            openRegisterPage()
        }
    }

    /**
     * Returns under REQUEST_SIGN_IN_DISLIKE, which triggers the retry of the stored dislike.
     */
    private fun openRegisterPage() {
        val registerParams = Bundle()
        registerParams.putString("previousScreen", "recommended")
        registerParams.putString("register", "register")
        registerParams.putBoolean("isFromVacancy", true)
        modalActivity(BarActivity::class.java, "/login_register_main_page", registerParams, Const.REQUEST_SIGN_IN_DISLIKE)
    }

    /**
     * Leaves moment mode and resets the scroll listener's paging before asking the presenter to
     * start the regular list again.
     */
    override fun setDefaultPaginationRegularRecommended() {
        isHaveMomentVacancies = false
        endlessOnScrollListener?.reset()
        presenter?.initRecommendedRegular()
    }

    /**
     * Shows the content view and replaces the adapter's items. It also builds a parallel list for
     * the vacancy pager: each item is saved to a Bundle and rebuilt as the datamodel Vacancy type,
     * so three vacancies give a VacancyList of size 3.
     */
    override fun setRegularRecommended(vacancies: List<Vacancy>, totalCount: Int) {
        isEmptyRegularRecommend = false
        unauthorizedContent?.visibility = View.GONE
        noContent?.visibility = View.GONE
        content?.visibility = View.VISIBLE
        recommendedRegularList?.visibility = View.VISIBLE
        recommendedRegularAdapter?.vacancies = vacancies.toMutableList<Vacancy?>()

        val list = arrayListOf<ua.melrivel.app.datamodel.Vacancy>()

        for (vacancy in vacancies) {
            val bundle = Bundle()
            vacancy.saveTo(bundle)
            list.add(ua.melrivel.app.datamodel.Vacancy(context, bundle))
        }

        sliderRegularVacancyList = VacancyList(list, list.size)

        // totalCount is the server total, not the page size. For example, 3 items with total 40
        // still show 40 in the counter, written once per refresh.
        if (!isInstantRecomPage && !isSetTitle) {
            if (is24HSettingTitle) {
                recommendedCounter?.text = getString(R.string.instant_recommend_counter_title, totalCount.toString())
            } else {
                recommendedCounter?.text = getString(R.string.recommend_counter_title, totalCount.toString())
            }
            isSetTitle = true
        }
    }

    /**
     * Turns the counter into a link to the instant recommendations, with a right arrow tinted in
     * the primary color, and locks its text against later regular updates.
     */
    override fun showInstantRecomPage(total: Int) {

        val drawable = context?.resources?.getDrawable(R.drawable.ic_right_grey_b)
        context?.let {
            drawable?.setTint(ContextCompat.getColor(it, R.color.colorPrimary))
        }
        recommendedCounter?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
        )
        recommendedCounter?.text = getString(R.string.instant_recommend_counter_title, total.toString())
        isInstantRecomPage = true
        recommendedCounter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                callbacks.router.open(BarActivity::class.java, "/instant_recommended", null)
            }
        })
    }


    private fun initAdapters() {
        val llm = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recommendedRegularList?.layoutManager = llm

        // Removes the listener from the previous refresh before creating one for the new layout
        // manager.
        endlessOnScrollListener?.let { recommendedRegularList?.removeOnScrollListener(it) }
        endlessOnScrollListener = object : EndlessOnScrollListener(llm) {
            // Paging follows the current mode: moment vacancies while isHaveMomentVacancies is
            // true, regular vacancies otherwise.
            override fun onLoadMore(page: Int) {
                if (isHaveMomentVacancies) {
                    presenter?.getMomentRecommended()
                } else {
                    presenter?.getRecommendedRegular()
                }
            }
        }
        recommendedRegularList?.addOnScrollListener(endlessOnScrollListener!!)

        recommendedRegularAdapter = RecommendVacanciesAdapter(context, callbacks).apply {
            setIsShowTelegaBot(true)
        }
        recommendedRegularList?.adapter = recommendedRegularAdapter

        recommendedRegularAdapter?.eventContent = "recommended"
        recommendedRegularAdapter?.setOnVacancyItemsClickListener(this)
        recommendedRegularAdapter?.setShowDislike(true)
        // Item taps read the vacancy from the view tag. If the pager list has items, it is stored
        // in preferences and the pager page opens at the tapped id; otherwise a single vacancy
        // page opens.
        recommendedRegularAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val args = Bundle()
                try {
                    (v.tag as Vacancy).saveTo(args)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Paging is turned off in the opened page in both branches.
                args.putBoolean("is_enable_pagin", false)
                val vacancyList = sliderRegularVacancyList
                if (vacancyList != null && vacancyList.count() > 0) {
                    preferencesPaperDB!!.setVacancyList(vacancyList)
                    args.putInt("id", (v.tag as Vacancy).id)
                    args.putString(PARENT_SCREEN_ARG, "recommended")
                    callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", args)
                    return
                }
                args.putString(PARENT_SCREEN_ARG, "recommended")
                callbacks.router.open(BarActivity::class.java, "/vacancy", args)
            }
        })


        // The near list uses the search adapter, so its items are datamodel Vacancy objects,
        // unlike the regular list.
        recommendedNearMelrivelAdapter = SearchVacanciesAdapter(context, callbacks).apply {
            eventContent = "work_near_recommended"
        }

        recommendedNearMelrivelAdapter?.setShowDislike(true)
        recommendedNearMelrivelAdapter?.seIsNeedShowTelegram(true)
        recommendedNearMelrivelAdapter?.showDistance(true)
        recommendedNearMelrivelAdapter?.setOnVacancyItemsClickListener(this)
        recommendedNearMelrivelList?.adapter = recommendedNearMelrivelAdapter

        // The layout manager is created only when the near list exists, and the same instance is
        // passed to the paging listener.
        var nearLayoutManager: LinearLayoutManager? = null
        recommendedNearMelrivelList?.let {
            nearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            it.layoutManager = nearLayoutManager
        }
        nearOnScrollListener?.let { recommendedNearMelrivelList?.removeOnScrollListener(it) }
        nearOnScrollListener = object :
                EndlessOnScrollListener(nearLayoutManager) {
            override fun onLoadMore(current_page: Int) {
                presenter?.getRecommendedNear()
            }
        }
        recommendedNearMelrivelList?.addOnScrollListener(nearOnScrollListener!!)

        // Same routing as the regular list, but with the near pager list and the
        // work_near_recommended parent screen.
        recommendedNearMelrivelAdapter?.setOnClickListener(object : SingleClickListener() {
            override fun onClicked(v: View) {
                val args = Bundle()
                try {
                    (v.tag as ua.melrivel.app.datamodel.Vacancy).saveTo(args)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                args.putBoolean("is_enable_pagin", false)

                if (sliderNearVacancyList != null && sliderNearVacancyList!!.count() > 0) {

                    preferencesPaperDB.setVacancyList(sliderNearVacancyList)

                    args.putInt("id", (v.tag as ua.melrivel.app.datamodel.Vacancy).id)
                    args.putString(PARENT_SCREEN_ARG, "work_near_recommended")
                    callbacks.router.open(BarActivityForVacancy::class.java, "/vacancy_page_view", args)
                    return
                }

                args.putString(PARENT_SCREEN_ARG, "work_near_recommended")
                callbacks.router.open(BarActivity::class.java, "/vacancy", args)
            }
        })
    }

    override fun showProgress() {
        progress.show()
    }

    override fun hideProgress() {
        progress.gone()
    }

    override fun showSkeleton() {
        skeleton.show()
    }

    override fun hideSkeleton() {
        skeleton.gone()
    }

    /**
     * Receiving a list clears both near emptiness flags. The adapter and the pager share this same
     * VacancyList instance, and the address text is rebuilt afterwards.
     */
    override fun setRecommendedNearList(recommendedNearList: VacancyList) {
        isEmptyMelrivelNearRecommend = false
        isEmptyAddress = false

        recommendedNearMelrivelAdapter?.vacancies = recommendedNearList
        sliderNearVacancyList = recommendedNearList

        setAddressTitle()
    }

    /**
     * Marks both tabs as empty, but shows only the regular empty panel.
     */
    override fun emptyRecommended() {
        isEmptyRegularRecommend = true
        isEmptyMelrivelNearRecommend = true

        recommendEmptyContainer?.visibility = View.VISIBLE
    }

    /**
     * setAddressTitle may set isEmptyAddress again, which showTabRecommendedMelrivelNear checks
     * right after calling this.
     */
    override fun emptyNearRecommended() {
        isEmptyMelrivelNearRecommend = true
        setAddressTitle()
    }

    override fun emptyAddress() {
        isEmptyAddress = true
    }

    /**
     * Selects the regular tab. It expands the app bar, scrolls to the top, shows either the list
     * or the empty panel, hides the near list and address bar, and swaps card colors so the
     * selected card is grey with normal text.
     */
    private fun showTabRecommendedList() {
        appBar?.setExpanded(true, true)
        recommendedRegularList?.scrollToPosition(0)

        if (!isEmptyRegularRecommend) {
            recommendedRegularList?.visibility = View.VISIBLE
            recommendMelrivelNearEmptyContainer?.visibility = View.GONE
        } else {
            recommendMelrivelNearEmptyContainer?.visibility = View.GONE
            emptyRecommended()
        }

        // Only hides the empty-address prompt. It is not shown again here when an address exists.
        if (isEmptyAddress) {
            recommendMelrivelNearEmptyAddressContainer?.visibility = View.GONE
        }

        recommendedNearMelrivelList?.visibility = View.GONE
        context?.let { context ->
            recomRegularContainer?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_grays_e_0_e_7_eb))
            recomMelrivelNearContainer?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            recomRegularTitle?.setTextColor(ContextCompat.getColor(context, R.color.text))
            recomMelrivelNearTitle?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }


        recommendMelrivelNearAddressContainer?.visibility = View.GONE
        if (recommendedCounter?.isShown == false) {
            recommendedCounter?.visibility = View.VISIBLE
        }
    }

    /**
     * Selects the near tab, with three outcomes: no address shows the set-location prompt; an
     * address with no results shows the empty panel and the address; otherwise it shows the list
     * and the address.
     */
    private fun showTabRecommendedMelrivelNear() {
        appBar?.setExpanded(true, true)
        recommendedNearMelrivelList?.scrollToPosition(0)

        if (!isEmptyAddress) {
            if (!isEmptyMelrivelNearRecommend) {
                recommendedNearMelrivelList?.visibility = View.VISIBLE
                recommendMelrivelNearAddress?.text = melrivelNearPostAddress
                recommendMelrivelNearAddressContainer?.visibility = View.VISIBLE
            } else {
                recommendEmptyContainer?.visibility = View.GONE
                recommendMelrivelNearEmptyContainer?.visibility = View.VISIBLE
                // Recomputes the address, so the inner check below sees a freshly computed
                // isEmptyAddress rather than the value tested above.
                emptyNearRecommended()

                if (!isEmptyAddress) {
                    recommendMelrivelNearAddress?.text = melrivelNearPostAddress
                    recommendMelrivelNearAddressContainer?.visibility = View.VISIBLE
                } else {
                    recommendMelrivelNearAddressContainer?.visibility = View.GONE
                }
            }

        } else {
            recommendEmptyContainer?.visibility = View.GONE
            recommendMelrivelNearAddressContainer?.visibility = View.GONE
            recommendMelrivelNearEmptyAddressContainer?.visibility = View.VISIBLE
        }

        recommendedRegularList?.visibility = View.GONE
        recommendedCounter?.visibility = View.GONE
        context?.let { context ->
            recomMelrivelNearContainer?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_grays_e_0_e_7_eb))
            recomRegularContainer?.setCardBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            recomMelrivelNearTitle?.setTextColor(ContextCompat.getColor(context, R.color.text))
            recomRegularTitle?.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
        }

        // May start the one-time location prompt; runs on every switch to this tab.
        checkFirstOpenMap()
    }

    /**
     * Asks for location only when no stored address has an "address" key and the persisted
     * first-show flag is still false. The flag is set right after, so later visits skip it.
     */
    private fun checkFirstOpenMap() {
        if (preferencesPaperDB!!.latLonAddress == null || !preferencesPaperDB!!.latLonAddress.has(ADDRESS_ARG)) {
            if (!preferencesPaperDB!!.isFirstShowLocationPermit) {
                checkLocationPermissionAndGPSenabled()
                preferencesPaperDB!!.isFirstShowLocationPermit = true
            }
        }
    }

    /**
     * Without the fine-location permission, it requests it and logs that the popup was shown. With
     * it, location starts straight away.
     */
    private fun checkLocationPermissionAndGPSenabled() {
        if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Const.LOCATION_REQUEST_PERMISSIONS_CODE)

            callbacks.analytics.firebaseBundle(
                    "geo_location_access",
                    "geo_location_access",
                    "popup",
                    "show",
                    ACTION_WOK_NEAR_RECOMMENDED)
        } else {
            initLocationCallback()
            requestLocationUpdates()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        when (requestCode) {
            Const.LOCATION_REQUEST_PERMISSIONS_CODE -> {
                // grantResults can be empty when the request is interrupted, which is handled like
                // a denial and logged as a popup close.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initLocationCallback()
                    requestLocationUpdates()
                } else {
                    callbacks.analytics.firebaseBundle(
                            "geo_location_access",
                            "geo_location_access",
                            "popup",
                            "close",
                            ACTION_WOK_NEAR_RECOMMENDED)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Must run before requestLocationUpdates, which dereferences locationCallback and
     * locationRequest with !!. It exits early when the fragment is detached.
     */
    private fun initLocationCallback() {
        if (!isAdded || context == null)
            return
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                // Fixes with a non-positive latitude or longitude are ignored and updates keep
                // running. The first accepted fix stops updates, so the callback works as a
                // one-shot.
                if (locationResult.lastLocation!!.latitude > 0 && locationResult.lastLocation!!.longitude > 0) {
                    if (locationCallback != null) {
                        fusedLocationClient?.removeLocationUpdates(locationCallback!!)
                    }
                    // If an address was stored in the meantime, for example through the picker,
                    // the fix is not sent to the presenter for address lookup.
                    if (preferencesPaperDB?.latLonAddress != null && preferencesPaperDB?.latLonAddress!!.has(
                                    ADDRESS_ARG
                            )
                    ) return
                    presenter?.getLocationAddress(
                        locationResult.lastLocation!!.latitude,
                        locationResult.lastLocation!!.longitude
                    )
                }
            }
        }

        createLocationRequest()
    }

    private fun createLocationRequest() {
        // High-accuracy updates every 10 seconds, never faster than every 5 seconds.
        locationRequest = LocationRequest()
                .setInterval(10000)
                .setFastestInterval(5000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        // Checks whether device location settings meet the request. On success updates start; a
        // resolvable failure launches the system dialog through the intent sender.
        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(setOf(locationRequest))

        val client =
                LocationServices.getSettingsClient(context!!)
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener {
            requestLocationUpdates()
        }

        task.addOnFailureListener { e ->
            if (e is ResolvableApiException) {
                try {
                    startIntentSenderForResult(
                            e.resolution.intentSender,
                            35,
                            null,
                            0,
                            0,
                            0,
                            null
                    )
                } catch (sendEx: IntentSender.SendIntentException) {

                }

            }
        }
    }

    /**
     * Creates the client on each call and keeps it in fusedLocationClient, which onPause and the
     * callback use to stop updates.
     */
    private fun requestLocationUpdates() {
        if (!isAdded || context == null)
            return
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
        fusedLocationClient?.requestLocationUpdates(locationRequest!!, locationCallback!!, null)
    }

    /**
     * Reads city and address from the stored JSON. The result is "city, address" when both are
     * present, the address alone when there is no city and the text has no "null", and an
     * empty-address state in every other case.
     */
    private fun setAddressTitle() {
        isEmptyAddress = false
        var city: String? = null
        var address: String? = null

        // Every key is checked for presence and for JSON null before reading it as a string, so
        // missing or null fields leave city or address null.
        if (preferencesPaperDB?.latLonAddress != null) {
            if (preferencesPaperDB?.latLonAddress!!.has("city")) {
                if (!preferencesPaperDB?.latLonAddress!!.get("city").isJsonNull) {
                    if (!TextUtils.isEmpty(preferencesPaperDB?.latLonAddress!!.get("city").toString())) {
                        city = preferencesPaperDB?.latLonAddress!!.get("city").asString
                    }
                }
            }
            if (preferencesPaperDB?.latLonAddress!!.has(ADDRESS_ARG)) {
                if (!preferencesPaperDB?.latLonAddress!!.get(ADDRESS_ARG).isJsonNull) {
                    if (!TextUtils.isEmpty(preferencesPaperDB?.latLonAddress!!.get(ADDRESS_ARG).asString)) {
                        address = preferencesPaperDB?.latLonAddress!!.get(ADDRESS_ARG).asString
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(address)) {
            melrivelNearPostAddress = city +
                    ", " +
                    preferencesPaperDB!!.latLonAddress.get(ADDRESS_ARG).asString
        } else if (TextUtils.isEmpty(city) && !TextUtils.isEmpty(address) && !address!!.contains("null"))
            melrivelNearPostAddress = address
         else if (!TextUtils.isEmpty(city) && TextUtils.isEmpty(address)) {
            // melrivelNearPostAddress is not cleared here, so it keeps any earlier value.
            emptyAddress()
        } else if (TextUtils.isEmpty(city) && TextUtils.isEmpty(address)) {
            emptyAddress()
        }else{
            emptyAddress()
        }
    }

    /**
     * Returns under the same request code that onActivityResult handles to refresh the near tab.
     */
    private fun openSetLocationPage() {
        modalActivity(NoBarActivity::class.java, "/set_location_page", null, 258)
    }

    override fun deeplink(): String {
        return LINK
    }

    override fun setVisibleContent() {
        content?.visibility=View.VISIBLE
    }

    /**
     * Signed-in users go straight to the presenter. Guests are sent to registration, an
     * add-to-favorite analytics event is sent, and the id is kept so the toggle can be replayed
     * after sign-in.
     */
    override fun addVacancyFavorite(vacancyId: Int) {
        this.favoriteVacancyId = vacancyId
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            presenter?.addVacancyToFavorites(vacancyId)
        } else {
            openRegisterPageFromFavorites()
            context?.let { Analytics(it).sendAddToFavoriteAnalytics(vacancyId) }
        }    }

    override fun removeVacancyFromFavorites(vacancyId: Int) {
        this.favoriteVacancyId = vacancyId
        if ((preferencesPaperDB?.accountUserId ?: 0) > 0) {
            presenter?.removeVacancyFromFavorites(vacancyId)
        } else
            openRegisterPageFromFavorites()
    }

    /**
     * Same visible-list rule as deleteVacancyAfterDisliked: the regular adapter if its list is
     * shown, otherwise the near adapter.
     */
    override fun updateVacancyAfterFavorite(vacancyId: Int) {
        if(recommendedRegularList?.isShown == true)
            recommendedRegularAdapter?.updateFavorite(vacancyId)
        else
            recommendedNearMelrivelAdapter?.updateFavorite(vacancyId)
    }

    /**
     * Returns under REQUEST_SIGN_IN_FAVORITES, where the stored favoriteVacancyId is added or
     * removed according to ViewsCache.
     */
    private fun openRegisterPageFromFavorites() {
        val registerParams = Bundle()
        registerParams.putBoolean("isFromVacancy", true)
        registerParams.putString("previousScreen","recommended")
        registerParams.putString("register","register")
        modalActivity(NoBarActivity::class.java, "/login_register_main_page", registerParams, Const.REQUEST_SIGN_IN_FAVORITES)
    }

    companion object {
        const val ALERTS_ACTION = "alerts"
        const val PREVIOUS_SCREEN_ARG = "previousScreen"
        private const val PUSH_SCREEN_NAME = "push"
        /**
         * Route returned by deeplink for this page.
         */
        const val LINK = "/recommended"
        private const val IS_FROM_VACANCY_ARG = "isFromVacancy"
        private const val EVENT_LOGIN = "login"
    }
}
