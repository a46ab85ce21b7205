/*
 * Hosts the app's home screen: a five-position bottom bar whose currentItem setter swaps one page
 * into fragmentRootContainer, and the entry point for VIEW deep links. handleIntent stores the
 * link URI in appLinkData, and loadAccount either forwards employer paths to a separate app or
 * calls showStringRobota. Helpers such as autoLogin, openVacancy, getConversation and
 * getVerificationEmail read appLinkData and route through getRouter(), whose proxy turns links to
 * this activity into tab switches. onCreate may start a location-permission flow that ends with
 * reverse-geocoded coordinates saved in preferencesPaperDB. Results from search, verification and
 * location-settings screens arrive in onActivityResult and open follow-up pages.
 */
package ua.melrivel.app.activities.home_tabs

import android.Manifest
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.BaseActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.Deeplinks
import ua.melrivel.app.datamodel.City
import ua.melrivel.app.datamodel.Const
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.interfaces.SetLocationDialogListener
import ua.melrivel.app.pages.Base
import ua.melrivel.app.pages.chat.chat_list.ChatListPage
import ua.melrivel.app.pages.home.home_page.HomePage
import ua.melrivel.app.pages.home.profile.ProfileFragmentV2
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPage
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPage
import ua.melrivel.app.pages.notifications.NotificationsPage
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.dialogs.SetLocationPermissionDialog
import ua.melrivel.app.utils.UiUtils

/**
 * Activity whose tab state is the position held in currentItem. It also acts as the tab click
 * listener, the HomeTabsContract view (dot and counter callbacks) and the location dialog
 * listener.
 */
class HomeTabsActivity : BaseActivity(), View.OnClickListener, HomeTabsContract.View,
    SetLocationDialogListener {

    /**
     * Filled by the inject call at the start of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    /**
     * Used by refresh to announce ACTION_LOGIN after a new token is saved.
     */
    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    /**
     * Copy of supportFragmentManager set in onCreate before the first currentItem assignment;
     * while it is null the setter's ?. skips page replacement.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * Tab labels and icons, looked up in initSubViews. Position 1 pairs tabAlertText with
     * chatTabImage, and position 3 pairs myCvsTabText with myCvsTabImage, matching the positions
     * used by currentItem.
     */
    private var tabAlertText: TextView? = null
    private var recommendTabText: TextView? = null
    private var myCvsTabText: TextView? = null
    private var profileTabText: TextView? = null
    private var homeTabText: TextView? = null
    private var homeTabImage: ImageView? = null
    private var chatTabImage: ImageView? = null
    private var recommendTabImage: ImageView? = null
    private var myCvsTabImage: ImageView? = null
    private var profileTabImage: ImageView? = null
    private var googleAnalytics: Tracker? = null
    private var root: View? = null
    /**
     * URI of the latest ACTION_VIEW intent. openVacancy and emailSubsSendEvent use !! on it, so
     * they need handleIntent to have stored a link first.
     */
    var appLinkData: Uri? = null
    /**
     * Stays 0 until a getCityId response finds at least one city.
     */
    var cityIdFromDeeplink: Int = 0
    /**
     * False until loadAccount runs; after that it is true when there is no stored account or the
     * account reports isGuest().
     */
    private var guest: Boolean = false
    fun isGuest() = guest
    var deeplinkUrl: String? = null
    private var newsDot: ImageView? = null
    private var notifyDot: ImageView? = null

    /**
     * Path fragments that loadAccount hands to the employer app. Matching uses contains, so a path
     * such as "/ua/my/cart/1" matches "/my/cart". Only whether some entry matches is used, so the
     * order does not change the outcome.
     */
    private val emplPrefix =
        arrayListOf(
            "/employerregistrationconfirm",
            "/employer",
            "/magic-login",
            "/candidates",
            "/services",
            "/my/vacancies",
            "/my/turbota",
            "/my/services",
            "/my/users",
            "/my/settings",
            "/my/cart",
            "/my/profile-edit",
            "/my/change-email"
        )

    /**
     * layoutRes is assigned in the initializer, so it is already set when onCreate runs.
     */
    init {
        layoutRes = R.layout.activity_home_tabs
    }

    /**
     * Order matters here. Injection comes first because preferencesPaperDB is read below.
     * initNavBar fills the icon arrays and HOME_TABS before any currentItem assignment indexes
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MelrivelApplication.get(this).appComponent.inject(this)
        fragmentManager = supportFragmentManager
        initNavBar()
        super.onCreate(savedInstanceState)
        // Resets the stored search-page keyword each time the activity is created.
        preferencesPaperDB.setKeywordFromSearchPage("")
        val googleAnalytics = GoogleAnalytics.getInstance(this)
        // Queued hits are sent in batches every 30 seconds.
        googleAnalytics.setLocalDispatchPeriod(30)

        this.googleAnalytics = googleAnalytics.newTracker(R.xml.ga_app_tracker)
        this.googleAnalytics!!.enableExceptionReporting(false)
        newsDot = UiUtils.findView(this, R.id.news_dot)
        notifyDot = UiUtils.findView(this, R.id.newNotificationDot)
        // Deep links are handled before the start tab is chosen, so a link can open other screens
        // while the home container is filled below.
        handleIntent()
        // A splash-screen flag can ask for the recommended tab; assigning it makes the setter
        // build that page at once.
        if (preferencesPaperDB.needOpenRecommendedTabFromSplash()) {
            currentItem = RECOMENDED_POSITION
        }

        // currentItem starts at 0, and the setter runs only on assignment, so 0 is assigned again
        // here to make the setter build HomePage. Example: flag false leaves 0, HOME_POSITION is
        // assigned and the home page shows. Flag true gives 2, and this branch is skipped.
        if (currentItem == 0) {
            currentItem = HOME_POSITION
        }

        // The presenter receives this activity for both constructor arguments and is subscribed at
        // once; no field keeps the instance.
        HomeTabsPresenter(this, this).subscribe()

        // isCheckRequest is still false on a newly created activity. In practice this tests for a
        // stored lat/lon address JSON with an "address" key; when one exists, no location prompt
        // is made.
        if ((isCheckRequest || preferencesPaperDB.getLatLonAddress() != null) &&
            preferencesPaperDB.getLatLonAddress().has("address")
        ) {
            // address is already known
        } else {
            // The prompt is offered only while the stored show count is 0, 1 or 2, and only when
            // the new dialog UUID differs from the one recorded in closeSetLocationDialog.
            if (preferencesPaperDB.getShowSetLocationDialogCount() <= 2) {
                val newDiaValue = preferencesPaperDB.getNewLocationDialogUUID()

                if (newDiaValue != preferencesPaperDB.getOldLocationDialogUUID()) {
                    // Runtime permission checks apply from API 23 (M); older devices skip the
                    // prompt.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        checkPermission()
                    }
                }
            }
        }
    }

    /**
     * Created in requestLocationUpdates; onPause uses it to stop updates.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null

    /**
     * Set to true only by the two dialog callbacks. onRequestPermissionsResult starts location
     * updates after a grant only when this is true, so a grant from the direct system prompt in
     * checkPermission does not start them.
     */
    private var isCheckRequest = false

    /**
     * Has three outcomes. If permission is already granted, it only logs "allow". If not granted
     * and Android asks for a rationale, it logs "show" and opens the app's own dialog. Otherwise
     * it asks the system directly. Android reports no rationale before the first request, so a new
     * user sees the system prompt first and the custom dialog after a denial.
     */
    private fun checkPermission() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                Analytics(this).firebaseBundle(
                    "geo_location_access",
                    "geo_location_access",
                    "popup",
                    "show",
                    ""
                )
                callLocationDialog()
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                    LOCATION_PERMISSION_REQUEST_CODE
                )
            }
        } else {
            Analytics(this).firebaseBundle(
                "geo_location_access",
                "geo_location_access",
                "popup",
                "allow",
                ""
            )

        }
    }

    /**
     * Empty grantResults, for example from an interrupted request, count as a denial and log
     * "deny".
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Analytics(this).firebaseBundle(
                    "geo_location_access",
                    "geo_location_access",
                    "popup",
                    "allow",
                    ""
                )

                // Starts the chain initLocationCallback, createLocationRequest, settings check,
                // then startLocationUpdates.
                if (isCheckRequest) {
                    initLocationCallback()
                    startLocationUpdates()
                }
            } else {
                Analytics(this).firebaseBundle(
                    "geo_location_access",
                    "geo_location_access",
                    "popup",
                    "deny",
                    ""
                )
            }
        }
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult. The settings code below is matched in
         * onActivityResult after the resolution dialog closes.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 34
        private const val LOCATION_CHANGE_SETTINGS_REQUEST_CODE = 35

        /**
         * Link prefixes indexed by tab position, "/home_page" at 0 through "/user" at 4, filled by
         * initNavBar. The proxy router maps a link to the index of its prefix.
         */
        private var HOME_TABS = emptyArray<String>()
        const val CURENT_FRAGMET = "curent_fragment"

        /**
         * Tags looked up by the lazy fragment properties below.
         */
        const val TAG_HOME = "home"
        const val TAG_NOTIFICATION = "notification"
        const val TAG_RECOM = "recomended"
        const val TAG_MESSAGES = "messages"
        const val TAG_PROFILE = "profile"

        /**
         * Values of the "action" query parameter that emailSubsSendEvent labels as JA, JR and JI.
         */
        private const val ACTION_JA_PARAM = 1
        private const val ACTION_JR_PARAM = 17
        private const val ACTION_JI_PARAM = 24
        /**
         * Positions accepted by the currentItem setter; positions 1, 3 and 4 are written as bare
         * numbers elsewhere.
         */
        private const val HOME_POSITION = 0
        private const val RECOMENDED_POSITION = 2

        /**
         * Local broadcast action sent by refresh after a new auth token is saved.
         */
        private const val ACTION_LOGIN = "this.rua.service.ACTION_LOGIN"
    }

    /**
     * Read by getVerificationEmail, which passes it to autoLogin; a null value makes autoLogin do
     * nothing.
     */
    var uriQuery: String? = null

    /**
     * Each lazy fragment reuses an instance the FragmentManager already holds under its tag, such
     * as one restored after recreation, and otherwise creates a new one. The lazy delegate fixes
     * that choice on first access.
     */
    private val homeFragment: HomePage by lazy {
        supportFragmentManager.findFragmentByTag(
            TAG_HOME
        ) as HomePage? ?: HomePage()
    }

    private val notificationFragment: NotificationsPage by lazy {
        supportFragmentManager.findFragmentByTag(
            TAG_NOTIFICATION
        ) as NotificationsPage? ?: NotificationsPage()
    }

    private val recomendedFragment: RecommendedWithTagsPage by lazy {
        supportFragmentManager.findFragmentByTag(
            TAG_RECOM
        ) as RecommendedWithTagsPage? ?: RecommendedWithTagsPage()
    }

    private val messagesFragment: ChatListPage by lazy {
        supportFragmentManager.findFragmentByTag(
            TAG_MESSAGES
        ) as ChatListPage? ?: ChatListPage()
    }

    private val profileFragment: ProfileFragmentV2 by lazy {
        supportFragmentManager.findFragmentByTag(
            TAG_PROFILE
        ) as ProfileFragmentV2? ?: ProfileFragmentV2()
    }

    /**
     * Updated by setFragment on every call, even when it returns early.
     */
    private var selectedFragment = R.id.recommended
    /**
     * Must be non-null before setFragment is called, because each branch hides it with !!.
     */
    private var activeFragment: Fragment? = null

    /**
     * Hides the active fragment and shows the requested one in one transaction, without recreating
     * either. Returns false when the requested type is already active. An unknown id changes
     * nothing but still returns true.
     */
    private fun setFragment(itemId: Int): Boolean {
        selectedFragment = itemId

        if (itemId == R.id.home_tab_fragment) {
            if (activeFragment is HomePage) {
                return false
            }

            supportFragmentManager.beginTransaction()
                .hide(activeFragment!!)
                .show(homeFragment)
                .commit()

            activeFragment = homeFragment

        } else if (itemId == R.id.new_tab) {
            if (activeFragment is NotificationsPage) {
                return false
            }

            supportFragmentManager.beginTransaction()
                .hide(activeFragment!!)
                .show(notificationFragment)
                .commit()

            activeFragment = notificationFragment
        } else if (itemId == R.id.recommended) {
            if (activeFragment is RecommendedWithTagsPage) {
                return false
            }

            supportFragmentManager.beginTransaction()
                .hide(activeFragment!!)
                .show(recomendedFragment)
                .commit()

            activeFragment = recomendedFragment
        } else if (itemId == R.id.chats) {
            if (activeFragment is ChatListPage) {
                return false
            }

            supportFragmentManager.beginTransaction()
                .hide(activeFragment!!)
                .show(messagesFragment)
                .commit()

            activeFragment = messagesFragment
        } else if (itemId == R.id.profile) {
            if (activeFragment is ProfileFragmentV2) {
                return false
            }

            supportFragmentManager.beginTransaction()
                .hide(activeFragment!!)
                .show(profileFragment)
                .commit()

            activeFragment = profileFragment
        }


        return true
    }

    /**
     * Uses the launching intent's "url" extra as the screen name, or an empty string when there is
     * none.
     */
    override fun getScreenName(): String {
        return intent?.getStringExtra("url") ?: ""
    }

    /**
     * Uses the manager captured in onCreate, which is null before onCreate runs.
     */
    fun openAutocomplete() {
        NewSuggestBottomSheet.show(fragmentManager, Bundle())
    }

    /**
     * Every assignment runs the full switch, even when the position is unchanged. Each branch
     * resets all tabs, highlights one, stores the position and replaces fragmentRootContainer with
     * a new page, so the previous page's state is lost. Values outside 0..4 do nothing and leave
     * the field unchanged. The !! on tab views means initSubViews must have run first.
     */
    var currentItem: Int = 0
        set(position) {
            when (position) {
                0 -> {
                    setUnselectedTab()
                    homeTabImage!!.setImageResource(SELECTED_ICONS[position])
                    homeTabText!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.tab_selected
                        )
                    )
                    // Home clears the toolbar title; position 1 leaves whatever title was already
                    // shown.
                    getTitler().setTitle(null)
                    field = position
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.let {
                        val page = HomePage()
                        it.replace(R.id.fragmentRootContainer, page)
                        it.commit()
                    }
                }

                1 -> {
                    setUnselectedTab()
                    chatTabImage!!.setImageResource(SELECTED_ICONS[position])
                    tabAlertText!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.tab_selected
                        )
                    )
                    field = position
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.let {
                        val bundle = Bundle()
                        //Для аналитики
                        bundle.putString("eventContent", "saved_tab")
                        bundle.putString("parentScreen", "saved_tab")
                        // Position 1 uses chatTabImage but is labelled as the notification centre
                        // and shows NotificationsPage.
                        tabAlertText!!.setText(R.string.notification_centre_title)

                        val page = NotificationsPage()
                        page.arguments = bundle
                        it.replace(R.id.fragmentRootContainer, page)
                        getAnalytics().firebaseBundle("notification_centre", "notification_centre", "tab")
                        it.commit()
                    }
                }

                2 -> {
                    setUnselectedTab()
                    recommendTabImage!!.setImageResource(SELECTED_ICONS[position])
                    recommendTabText!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.tab_selected
                        )
                    )
                    getTitler().setTitle(getString(R.string.recommended_title))
                    field = position
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.let {
                        val bundle = Bundle()
                        bundle.putString("eventAction", "tab")
                        // Logged-in users get the tag-based recommendations page with no
                        // arguments; others get RecommendedPage with eventAction "tab".
                        if (preferencesPaperDB.isLogged()) {
                            analytics?.firebaseBundle("recommended_new", "recom_with_keyword", "tab");
                            val page = RecommendedWithTagsPage()
                            it.replace(R.id.fragmentRootContainer, page)
                        } else {
                            val page = RecommendedPage()
                            page.arguments = bundle
                            it.replace(R.id.fragmentRootContainer, page)
                        }
                        it.commit()
                    }
                }

                3 -> {
                    setUnselectedTab()
                    myCvsTabImage!!.setImageResource(SELECTED_ICONS[position])
                    myCvsTabText!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.tab_selected
                        )
                    )
                    getTitler().setTitle(getString(R.string.chats_title))
                    field = position
                    val transaction = fragmentManager?.beginTransaction()
                    transaction?.let {
                        val page = ChatListPage()
                        it.replace(R.id.fragmentRootContainer, page)
                        it.commit()
                    }
                }

                4 -> {
                    setUnselectedTab()
                    profileTabImage!!.setImageResource(SELECTED_ICONS[position])
                    profileTabText!!.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.tab_selected
                        )
                    )
                    getTitler().setTitle(getString(R.string.my_profile_title))

                    field = position

                    val transaction = fragmentManager?.beginTransaction()

                    transaction?.let {
                        val page = ProfileFragmentV2()
                        it.replace(R.id.fragmentRootContainer, page)
                        it.commit()
                    }
                }
            }
        }

    /**
     * All three arrays are ordered by tab position 0..4, matching the currentItem cases, so index
     * i refers to the same tab in each array.
     */
    private fun initNavBar() {
        HOME_TABS = arrayOf(
            "/home_page",
            "/saved",
            "/recommended",
            "/chat_list_page",
            "/user"
        )

        UNSELECTED_ICONS = intArrayOf(
            R.drawable.ic_home,
            R.drawable.ic_tab_alert,
            R.drawable.ic_like,
            R.drawable.ic_chats,
            R.drawable.ic_user
        )

        SELECTED_ICONS = intArrayOf(
            R.drawable.ic_home_filled,
            R.drawable.ic_tab_alert_filled,
            R.drawable.ic_like_filled,
            R.drawable.ic_chat_filled,
            R.drawable.ic_user_filled
        )
    }

    /**
     * Filled by initNavBar; reading either icon array before then throws.
     */
    private lateinit var SELECTED_ICONS: IntArray

    private lateinit var UNSELECTED_ICONS: IntArray

    /**
     * Stops location updates whenever the activity leaves the foreground; nothing happens if no
     * callback was ever created.
     */
    override fun onPause() {
        super.onPause()
        locationCallback?.let {
            fusedLocationClient?.removeLocationUpdates(it)
        }
    }

    /**
     * setIntent is needed because handleIntent reads getIntent(), which would otherwise still
     * return the intent that first started the activity.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent()
    }

    /**
     * Only ACTION_VIEW intents with a data URI count as deep links; other intents leave
     * appLinkData unchanged.
     */
    private fun handleIntent() {
        val action = intent.action
        val data = intent.data

        if (Intent.ACTION_VIEW == action && data != null) {
            FirebaseCrashlytics.getInstance().log("$data")
            appLinkData = data
            loadAccount()
        }
    }

    /**
     * Routes a "url" extra through Deeplinks.open; without one, nothing is opened here.
     */
    override fun loadInitialFragment() {
        val url = intent?.getStringExtra("url")

        url?.let {
            Deeplinks.open(this, url)
        }
    }

    /**
     * Sends clicks on all five containers to onClick; ?. skips any container missing from the
     * layout.
     */
    override fun initSubViews() {
        root = UiUtils.findView(this, R.id.root)

        val ids = intArrayOf(
            R.id.tab_home_container,
            R.id.tab_chat_container,
            R.id.tab_recommend_container,
            R.id.tab_my_cv_container,
            R.id.tab_my_profile_container
        )

        for (i in ids.indices) {
            val view = findViewById<View>(ids[i])
            view?.setOnClickListener(this)
        }

        homeTabImage = UiUtils.findView(this, R.id.tab_home_image)
        chatTabImage = UiUtils.findView(this, R.id.tab_chat_image)
        recommendTabImage = UiUtils.findView(this, R.id.tab_recommend_image)
        myCvsTabImage = UiUtils.findView(this, R.id.tab_my_cv_image)
        profileTabImage = UiUtils.findView(this, R.id.tab_my_profile_image)

        homeTabText = UiUtils.findView(this, R.id.tab_home_text)
        tabAlertText = UiUtils.findView(this, R.id.tab_alerts_text)
        recommendTabText = UiUtils.findView(this, R.id.tab_recommend_text)
        myCvsTabText = UiUtils.findView(this, R.id.tab_my_cv_text)
        profileTabText = UiUtils.findView(this, R.id.tab_my_profile_text)
        // Sets the position 1 label up front; the position 1 branch of currentItem sets it again.
        tabAlertText?.setText(R.string.notification_centre_title)
    }

    /**
     * The proxy router's popPage always returns false, so this always falls through to the default
     * back handling.
     */
    override fun onBackPressed() {
        if (getRouter().popPage()) return
        super.onBackPressed()
    }

    /**
     * Each request code is checked on its own. For the search codes 237, 238 and REQUEST_FILTERS,
     * a result is used only with RESULT_OK and non-null extras. Verification results use custom
     * codes: 1 opens the CV list, and 2 opens a CV with the returned extras.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 237) {
            if (resultCode == RESULT_OK) {
                data!!.extras?.let {
                    setSuggestToSearchPage(data)
                }
            }
        }

        if (requestCode == 238) {
            if (resultCode == RESULT_OK) {
                data!!.extras?.let {
                    setSuggestFilterSearchPage(data)
                }
            }
        }

        if (requestCode == Const.REQUEST_FILTERS) {
            if (resultCode == RESULT_OK) {
                data!!.extras?.let {
                    setFilterSearchPage(data)
                }
            }
        }

        if (requestCode == Const.REQUEST_OPEN_VERIFICATION_EMAIL) {
            if (resultCode == 1) {
                getRouter().open(BarActivity::class.java, "/my_cvs", null)
            } else if (resultCode == 2) {
                data!!.extras?.let {
                    val bundle = it
                    getRouter().open(BarActivity::class.java, "/cv", bundle)
                }
            }
        }

        // The user accepted the location-settings dialog launched in createLocationRequest, so
        // updates can start now.
        if (requestCode == LOCATION_CHANGE_SETTINGS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                startLocationUpdates()
            }
        }
    }


    /**
     * With non-empty "keyWords", all result extras go to the search page. Otherwise only the saved
     * search city is passed, as its JSON text, or no params at all when that city is JSON null.
     */
    private fun setSuggestToSearchPage(data: Intent?) {
        if (!TextUtils.isEmpty(data!!.getStringExtra("keyWords"))) {
            getRouter().open(NoBarActivity::class.java, "/search_ab_test", data.extras)
        } else {
            if (!preferencesPaperDB.getSearchCityFromJson().isJsonNull) {
                val param = Bundle()
                param.putString("city", preferencesPaperDB.getSearchCityFromJson().toString())
                getRouter().open(NoBarActivity::class.java, "/search_ab_test", param)
            } else {
                getRouter().open(NoBarActivity::class.java, "/search_ab_test", null)
            }
        }
    }

    /**
     * Builds search params from the returned extras. A nested "params" bundle becomes
     * SearchFilters and is written back into the same extras; then the saved city and the current
     * tab name are added. The !! calls rely on the caller having checked extras for null, as
     * onActivityResult does.
     */
    private fun setFilterSearchPage(data: Intent) {
        val param = data.extras

        if (param != null && param.containsKey("params")) {
            val filters = SearchFilters(data.getBundleExtra("params"))
            filters.writeTo(param)
        }

        if (!preferencesPaperDB.getSearchCityFromJson().isJsonNull) {
            param!!.putString("city", preferencesPaperDB.getSearchCityFromJson().toString());
        }

        //для аналитики
        param!!.putString("eventContent", getCurrentTabScreenName())
        getRouter().open(NoBarActivity::class.java, "/search_ab_test", param)
    }

    /**
     * Same steps as setFilterSearchPage, used for request code 238. Example: with currentItem 2,
     * eventContent becomes "recommended".
     */
    private fun setSuggestFilterSearchPage(data: Intent) {
        val param = data.extras

        if (param != null && param.containsKey("params")) {
            val filters = SearchFilters(data.getBundleExtra("params"))
            filters.writeTo(param)
        }

        if (!preferencesPaperDB.getSearchCityFromJson().isJsonNull) {
            param!!.putString("city", preferencesPaperDB.getSearchCityFromJson().toString());
        }

        //для аналитики
        param!!.putString("eventContent", getCurrentTabScreenName())
        getRouter().open(NoBarActivity::class.java, "/search_ab_test", param)
    }

    /**
     * Valid only after initSubViews has found R.id.root; before that, the !! throws.
     */
    override fun root(): View {
        return root!!
    }

    /**
     * Wraps the base router in a ProxyRouter once and caches it in router. Later calls return the
     * same wrapper, because the is-check then fails.
     */
    override fun getRouter(): Deeplinks.Router {
        if (router !is Deeplinks.ProxyRouter) {
            router = object : Deeplinks.ProxyRouter(super.getRouter()) {

                override fun open(activityClass: Class<*>, link: String, params: Bundle?) {
                    if (activityClass == HomeTabsActivity::class.java) {
                        // Scans from the last prefix to the first and stops at the first match.
                        // Example: "/recommended?tag=1" matches index 2, so currentItem = 2
                        // rebuilds that tab instead of starting a new activity. A link matching no
                        // prefix falls through to super.open.
                        for (i in HOME_TABS.indices.reversed()) {
                            if (link.startsWith(HOME_TABS[i])) {
                                currentItem = i
                                return
                            }
                        }
                    }
                    super.open(activityClass, link, params)
                }

                // Page-level navigation is not handled inside this activity.
                override fun open(fragment: Base) {
                    // ignored
                }

                override fun popPage(): Boolean {
                    // is not handled by this router
                    return false
                }

                // Closes the activity with result code 0 and no data.
                override fun popOrClose() {
                    closeWithResult(0, null)
                }

            }
        }

        return router
    }

    /**
     * Copies appLinkData's UTM query parameters into params under analytics keys. utm_campaign
     * becomes parentScreen (default "deep_link"), utm_source becomes eventAction, utm_medium
     * becomes eventCategory, utm_term becomes eventValue and utm_content becomes eventLabel.
     * appLinkData must be non-null. Example: ?utm_source=mail&utm_campaign=weekly gives
     * eventAction "mail" and parentScreen "weekly".
     */
    fun openVacancy(params: Bundle, vacancyId: Int) {

        val eventAction = appLinkData!!.getQueryParameter("utm_source")
        val eventLabel = appLinkData!!.getQueryParameter("utm_campaign")
        val parentScreen = appLinkData!!.getQueryParameter("utm_medium")
        val eventValue = appLinkData!!.getQueryParameter("utm_term")
        val eventContent = appLinkData!!.getQueryParameter("utm_content")

        // The vacancy id always goes into "id", overwriting any existing value.
        params.putInt("id", vacancyId)
        if (eventLabel != null) {
            params.putString("parentScreen", eventLabel)
        } else {
            params.putString("parentScreen", "deep_link")
        }

        if (eventAction != null) params.putString("eventAction", eventAction)
        if (parentScreen != null) params.putString("eventCategory", parentScreen)
        if (eventValue != null) params.putString("eventValue", eventValue)
        if (eventContent != null) params.putString("eventLabel", eventContent)
        getAnalytics().event("deep_link", "vacancy_view")
        getRouter().open(BarActivity::class.java, "/vacancy", params)
    }

    /**
     * Returns an empty string when the URI is null or lacks the key, so callers never get null.
     * Example: for ?user=abc, key "user" gives "abc" and key "key" gives an empty string.
     */
    fun getParameterFromUrl(uri: Uri?, key: String?): String {
        var result = ""

        if (uri != null) {
            val parameterValue = uri.getQueryParameter(key)
            if (parameterValue != null) {
                result = parameterValue
            }
        }
        return result
    }

    /**
     * Runs after every handled deep link. It updates the guest flag and the Firebase "logged" user
     * property, then either hands the link to the employer app or calls showStringRobota. Any
     * exception from these steps is recorded to Crashlytics instead of crashing.
     */
    private fun loadAccount() {
        val user = preferencesPaperDB.getAccount()

        // A missing account counts as a guest.
        guest = user?.isGuest() ?: true

        if (analytics != null) {
            analytics?.firebase()?.setUserProperty("logged", if (guest) "noLogged" else "Logged")
        }

        try {
            FirebaseCrashlytics.getInstance().log(appLinkData.toString())
            val path = appLinkData.toString()

            var currentParametr: String? = null

            for (item in emplPrefix) {
                if (appLinkData?.path?.contains(item) == true) {
                    currentParametr = item
                    break
                }
            }

            // Employer links launch the explicitly named activity of the employer app in a new
            // task with the same URI. If that activity cannot be started, for example because the
            // app is not installed, the exception is logged and the link is not handled in this
            // app.
            if (currentParametr != null) {
                try {
                    val intent: Intent = Intent().apply {
                        setClassName("ua.melrivel.employer", "ua.melrivel.employer.ui.activity.MainActivity") // package.classname
                        data = Uri.parse(appLinkData.toString())
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                            addCategory(Intent.ACTION_VIEW)
                        }
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    startActivity(intent)
                } catch (e: Exception) {
                    Timber.e(e.message)
                }
            } else {
                showStringRobota()
            }

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Requests a new token on the io scheduler and handles the reply on the main thread. Only a
     * successful response with a non-empty body is stored; it is then announced with ACTION_LOGIN,
     * and loadAccount runs again when isNeedLoadAccount is true. Errors go to
     * Api.parseErrorSilent.
     */
    private fun refresh(isNeedLoadAccount: Boolean) {
        Api.getApiDevMelrivelWithToken()
            .refresh()
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful && !TextUtils.isEmpty(
                        response.body()
                    )
                ) {
                    preferencesPaperDB.setAuthToken(response.body())
                    localBroadcastManager.sendBroadcast(Intent(ACTION_LOGIN))
                    if (isNeedLoadAccount) {
                        loadAccount()
                    }
                }
            }, { error ->
                Api.parseErrorSilent(
                    error
                )
            })
    }

    /**
     * when compares the whole argument with each literal, so only an argument that is exactly ".",
     * ",", "#" or " " is replaced. For example, "," gives "-" and " " gives "+". Longer text such
     * as "java dev" is returned as is, and null becomes an empty string.
     */
    fun replaceSymbolsForKeyWord(keyWords: String?): String {
        return when (keyWords) {
            "\\s+" -> keyWords.replace("\\s+".toRegex(), "+")
            "." -> keyWords.replace("\\.".toRegex(), "")
            "," -> keyWords.replace(",".toRegex(), "-")
            "#" -> keyWords.replace("#".toRegex(), "*")
            " " -> keyWords.replace(" ".toRegex(), "+")
            else -> keyWords
        }.orEmpty()
    }

    /**
     * uriQuery only chooses which parameter to read; the value itself comes from appLinkData. If
     * the query names none of user2, user or key, the raw query string is sent unchanged. Example:
     * query "user=abc" sends "abc". Any HTTP response, even an error status, triggers refresh.
     * Network failures are ignored, and a null query sends nothing.
     */
    fun autoLogin(uriQuery: String?, isNeedLoadAccount: Boolean) {
        var myQuery = uriQuery

        if (myQuery != null) {
            // "user2" also contains "user", so it is checked first
            if (myQuery.contains("user2")) {
                myQuery = getParameterFromUrl(appLinkData, "user2")
            } else if (myQuery.contains("user")) {
                myQuery = getParameterFromUrl(appLinkData, "user")
            } else if (myQuery.contains("key")) {
                myQuery = getParameterFromUrl(appLinkData, "key")
            }
            Api.get().autologin(myQuery).enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    refresh(isNeedLoadAccount)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
        }
    }

    /**
     * Reading this property starts a request for the current resumes and returns nothing. Fewer
     * than 5 entries open the two-step builder for a REQUEST_CHAT_WIZARD result; 5 or more open
     * the CV list. Example: 3 resumes open the builder. Unsuccessful responses and failures do
     * nothing.
     */
    val resumeCount: Unit
        get() {
            Api.get().resumeCurrent().enqueue(object : Callback<JsonArray> {
                override fun onFailure(call: Call<JsonArray>, t: Throwable) {}
                override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val jsonArray: JsonArray = response.body()!!
                        if (jsonArray.size() < 5) {
                            val bundle = Bundle()
                            bundle.putString("previousScreen", "home_tab")
                            val intent = Intent(
                                this@HomeTabsActivity,
                                NoBarActivity::class.java
                            )
                            intent.putExtra("url", "/two_step_builder")
                            startActivityForResult(intent, Const.REQUEST_CHAT_WIZARD)
                        } else {
                            getRouter().open(BarActivity::class.java, "/my_cvs", null)
                        }
                    }
                }
            })
        }

    /**
     * The sid is trimmed and parsed before the request: " 42 " sends 42. Non-numeric text throws
     * NumberFormatException on the caller's thread, and nothing is sent. The response is ignored.
     */
    fun sendSid(sid: String) {
        Api.get().sendSid(sid.trim().toInt()).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {}

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * Null or empty terms send no request. When the response arrives, the first match's centerId
     * is stored in cityIdFromDeeplink, so code reading that field right after this call still sees
     * the old value. An empty result list leaves it unchanged.
     */
    fun getCityId(term: String?) {
        if (!term.isNullOrEmpty()) {
            Api.get().autocompleteCity(term).enqueue(object : Callback<JsonArray> {
                override fun onResponse(
                    call: Call<JsonArray>,
                    response: Response<JsonArray>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        val jsonString: String = response.body().toString()
                        val list =
                            Gson().fromJson<List<City>>(
                                jsonString.trim(),
                                object : TypeToken<List<City>>() {}.type
                            )
                        if (list.size > 0) {
                            cityIdFromDeeplink = list[0].centerId
                        }
                    }
                }

                override fun onFailure(call: Call<JsonArray>, t: Throwable) {}
            })
        }
    }

    /**
     * On a successful response, it logs in again through autoLogin with the current uriQuery
     * without reloading the account, records the event, and opens the verification screen for
     * REQUEST_OPEN_VERIFICATION_EMAIL; onActivityResult handles the result codes. Unsuccessful
     * responses do nothing, and errors are only logged.
     */
    fun getVerificationEmail(key: String?) {
        Api.get().verificationEmail(key)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (response.isSuccessful) {
                    autoLogin(uriQuery, false)
                    getAnalytics().event("deep_link", "verification_email")
                    val intent = Intent(this, BarActivity::class.java)
                    intent.putExtra("url", "/verification_email")
                    startActivityForResult(intent, Const.REQUEST_OPEN_VERIFICATION_EMAIL)
                }
            }, { throwable ->
                Timber.e("getVerificationEmail " + throwable.message)
            })
    }

    /**
     * Waits 1500 ms before subscribing, then fetches the "Regular" conversation and opens the chat
     * screen with its fields as extras. "id" is added only when the conversation has a vacancy.
     * Any error falls back to opening the chat list.
     */
    fun getConversation(conversationId: String?) {
        Api.chatApi().getConversation(conversationId, "Regular")
            .delaySubscription(1500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                getAnalytics().event("deep_link", "chat_room")
                val bundle = Intent(this, NoBarActivity::class.java)
                bundle.putExtra("url", "/chat")
                bundle.putExtra("conversationId", model.conversationId)
                bundle.putExtra("contextName", model.conversationName)
                bundle.putExtra("conversationDisplayName", model.contextName)
                bundle.putExtra("avatarUrl", model.avatarUrl)
                if (model.vacancy != null) {
                    bundle.putExtra("id", model.vacancy.notebookId)
                }
                // The chat page reads the conversation from its arguments, the "params" bundle.
                bundle.putExtra("params", bundle.extras)
                startActivity(bundle)
            }, { e ->
                Api.parseErrorSilent(e)
                getAnalytics().event("deep_link", "chat_list")
                getRouter().open(BarActivity::class.java, "/chat_list_page", null)
            })
    }

    /**
     * Maps containers to positions: home 0, chat container 1 (notifications page), recommend 2, my
     * CV container 3 (chat list), profile 4. Each tap assigns currentItem, which rebuilds the page
     * even when that tab is already selected, then highlights the tab again.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.tab_home_container) {
            currentItem = HOME_POSITION
            setUnselectedTab()
            homeTabImage?.setImageResource(SELECTED_ICONS[HOME_POSITION])
            homeTabText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_selected
                )
            )
        } else if (id == R.id.tab_chat_container) {
            currentItem = 1
            setUnselectedTab()
            chatTabImage?.setImageResource(SELECTED_ICONS[1])
            tabAlertText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_selected
                )
            )
        } else if (id == R.id.tab_recommend_container) {
            currentItem = RECOMENDED_POSITION
            setUnselectedTab()
            recommendTabImage?.setImageResource(SELECTED_ICONS[RECOMENDED_POSITION])
            recommendTabText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_selected
                )
            )
        } else if (id == R.id.tab_my_cv_container) {
            currentItem = 3
            setUnselectedTab()
            myCvsTabImage?.setImageResource(SELECTED_ICONS[3])
            myCvsTabText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_selected
                )
            )
        } else if (id == R.id.tab_my_profile_container) {
            currentItem = 4
            setUnselectedTab()
            profileTabImage?.setImageResource(SELECTED_ICONS[4])
            profileTabText?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.tab_selected
                )
            )
        }
    }

    /**
     * Gives all five tabs the unselected icon and grey text so the caller can then highlight one;
     * ?. skips views not yet found.
     */
    private fun setUnselectedTab() {
        homeTabImage?.setImageResource(UNSELECTED_ICONS[HOME_POSITION])
        homeTabText?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_grays_687_e_88
            )
        )
        chatTabImage?.setImageResource(UNSELECTED_ICONS[1])
        tabAlertText?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_grays_687_e_88
            )
        )
        recommendTabImage?.setImageResource(UNSELECTED_ICONS[RECOMENDED_POSITION])
        recommendTabText?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_grays_687_e_88
            )
        )
        myCvsTabImage?.setImageResource(UNSELECTED_ICONS[3])
        myCvsTabText?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_grays_687_e_88
            )
        )
        profileTabImage?.setImageResource(UNSELECTED_ICONS[4])
        profileTabText?.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.color_grays_687_e_88
            )
        )
    }

    /**
     * Sends a "plushki_events" popup event with the given label, content and context.
     */
    private fun newsAnalytic(eventLabel: String, evenContent: String, eventContext: String) {
        Analytics(this).firebaseBundle(
            "plushki_events",
            "plushki_events",
            "popup",
            eventLabel,
            evenContent,
            eventContext
        )
    }

    /**
     * Empty, so no toolbar setup runs for this activity.
     */
    override fun setupToolbar() {}

    /**
     * Counter values passed here are ignored.
     */
    override fun showChatCounter(count: Long) {}

    /**
     * The dot views are found in onCreate; these calls do nothing while they are still null.
     */
    override fun showDot() {
        newsDot?.visibility = View.VISIBLE
    }

    override fun showNotifyDot() {
        notifyDot?.visibility = View.VISIBLE
    }

    override fun hideNotifyDot() {
        notifyDot?.visibility = View.GONE
    }

    override fun hideDot() {
        newsDot?.visibility = View.GONE
    }

    /**
     * Both are created by initLocationCallback and createLocationRequest, and both must exist
     * before requestLocationUpdates, which uses !! on them.
     */
    private var locationCallback: LocationCallback? = null
    private var locationRequest: LocationRequest? = null

    /**
     * Shows SetLocationPermissionDialog without a title, using its class name as the fragment tag.
     */
    private fun callLocationDialog() {
        val dialog = SetLocationPermissionDialog()
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_No_Border)
        dialog.show(supportFragmentManager, "ua.melrivel.app.ui.dialogs.SetLocationPermissionDialog")
    }

    /**
     * Does nothing until initLocationCallback has created the callback. The client stored here is
     * the one onPause uses to stop updates.
     */
    private fun requestLocationUpdates() {
        if (locationCallback != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient?.requestLocationUpdates(
                locationRequest!!,
                locationCallback!!, null /* Looper */
            )
        }
    }

    /**
     * Each update with a strictly positive latitude and longitude is reverse-geocoded. For
     * example, 50.45, 30.52 passes, while a negative or exactly 0 coordinate is skipped. Creating
     * the request afterwards starts the settings check.
     */
    private fun initLocationCallback() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                if ((locationResult.lastLocation!!.latitude > 0
                            && locationResult.lastLocation!!.longitude > 0)
                ) {
                    getLocationAddress(
                        locationResult.lastLocation!!.latitude,
                        locationResult.lastLocation!!.longitude
                    )
                }
            }
        }
        createLocationRequest()
    }

    /**
     * Checks the device location settings against the request. If they are satisfied, updates
     * start at once. If they can be fixed, the system resolution dialog opens with
     * LOCATION_CHANGE_SETTINGS_REQUEST_CODE, and onActivityResult starts updates on RESULT_OK. A
     * failure that cannot be resolved leaves updates off.
     */
    private fun createLocationRequest() {
        // Create the location request to start receiving updates
        locationRequest = LocationRequest().apply {
            // 10 sec
            interval = 10000
            // 5 sec
            fastestInterval = 5000

            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(setOf(locationRequest!!))
        val locationSettingsRequest = builder.build()

        val settingsClient = LocationServices.getSettingsClient(this)
        settingsClient
            .checkLocationSettings(locationSettingsRequest)
            .addOnSuccessListener {
                startLocationUpdates()
            }
            .addOnFailureListener { e ->
                if (e is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        e.startResolutionForResult(this, LOCATION_CHANGE_SETTINGS_REQUEST_CODE)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        // Ignore the error.
                    }
                }
            }
    }

    /**
     * Shared entry point for the settings success path, onActivityResult and the permission grant.
     */
    private fun startLocationUpdates() {
        requestLocationUpdates()
    }

    /**
     * Reverse-geocodes in jsonv2 format on the io scheduler and also observes there, so the
     * preferences write happens off the main thread. With updates every 5 to 10 seconds, each
     * qualifying location sends a new request.
     */
    fun getLocationAddress(latitude: Double, longitude: Double) {
        val callsApi = Api.getOpenMapApi()
            .getAddressOpenMapRx("jsonv2", latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())

        run {
            callsApi.subscribe({ result ->
                // keep the resolved address for these coordinates
                preferencesPaperDB.setLatLonAddress(latitude, longitude, result)
            }, { throwable ->
                Timber.e("getLocationAddress %s", throwable.message)
            })
        }
    }

    /**
     * Copies the current new UUID into the old one, which makes onCreate's UUID comparison equal.
     * The prompt is then not offered again until the new UUID value changes. It also records the
     * showing for the count check in onCreate.
     */
    override fun closeSetLocationDialog() {
        Analytics(this).firebaseBundle("geo_location_access", "geo_location_access", "popup", "close", "")
        isCheckRequest = true
        preferencesPaperDB.setShowSetLocationDialogCount()
        val uuid = preferencesPaperDB.getNewLocationDialogUUID()
        preferencesPaperDB.setOldLocationDialogUUID(uuid)
    }

    /**
     * Sets isCheckRequest before asking, so a grant reported to onRequestPermissionsResult goes on
     * to start location updates.
     */
    override fun openSettingLocationPermission() {
        Analytics(this).firebaseBundle("geo_location_access", "geo_location_access", "popup", "phone_settings", "")
        isCheckRequest = true
        ActivityCompat.requestPermissions(
            this,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    /**
     * A link whose lowercased form contains "action" logs an unsubscription event labelled by the
     * numeric action parameter: 1 is JA, 17 is JR, 24 is JI, and any other value its number, so 5
     * gives "5". The parameter must exist and parse as an integer, or !! or toInt throws. Links
     * without "action" log a subscription event.
     */
    fun emailSubsSendEvent(){
        val url = appLinkData.toString().lowercase(Locale.getDefault())
        if(url.contains("action")){
           val actionType = appLinkData!!.getQueryParameter("action")!!.toInt()
            when(actionType){
                ACTION_JA_PARAM -> getAnalytics().firebaseBundle("unsubscription_email", "unsubscription_email", "settings", "JA", null)
                ACTION_JR_PARAM -> getAnalytics().firebaseBundle("unsubscription_email", "unsubscription_email", "settings", "JR", null)
                ACTION_JI_PARAM -> getAnalytics().firebaseBundle("unsubscription_email", "unsubscription_email", "settings", "JI", null)
                else -> getAnalytics().firebaseBundle("unsubscription_email", "unsubscription_email", "settings", actionType.toString(), null)
            }
        } else {
            getAnalytics().firebaseBundle("subscription_ja", "subscription_ja", "settings", "email", null)
        }
    }

    /**
     * Returns the analytics name of the selected tab, which the search-result handlers put into
     * eventContent; positions outside 0..4 give null.
     */
    private fun getCurrentTabScreenName(): String? {
        return when (currentItem) {
            HOME_POSITION-> "home_tab"
            1 -> "notifications_tab"
            RECOMENDED_POSITION -> "recommended"
            3 -> "my_chats"
            4 -> "user"
            else -> null
        }
    }
}
