/*
 * Sends this app's screen views, user events, apply transactions and campaign parameters to two
 * backends, Firebase Analytics and a Google Analytics Tracker, by filling Bundles or hit builders
 * and handing them over. The Tracker lives in the companion object, so every instance shares one,
 * created on the first ga() call. Each instance creates its own FirebaseAnalytics handle on the
 * first firebase() call. Instances built from an Activity also log screen views to Firebase, while
 * those built from a bare Context only reach Google Analytics in screen() and
 * screenAndVacancyId(). The stored account user id and the tracker's client id are attached as
 * custom dimensions or Bundle values where a method needs them.
 */
package ua.melrivel.app.promote

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber
import ua.melrivel.app.R
import ua.melrivel.app.datamodel.ApplySuccessModelV2
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.storage.SharedPreferencesPaperDB

class Analytics private constructor() {
    companion object {
        /**
         * Shared across all Analytics instances and null until ga() creates it. A screen name or
         * currency that one instance sets on it carries over to later hits from every instance.
         */
        private var googleAnalytics: Tracker? = null
    }

    /**
     * Created lazily by firebase(), so it is per instance and untouched until a method logs to
     * Firebase.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Non-null only through the Activity constructor; screen() and screenAndVacancyId() use it as
     * the switch for sending their Firebase events.
     */
    private var activity: Activity? = null

    private var appContext: Context? = null

    private var paperDB: SharedPreferencesPaperDB? = null

    /**
     * Keeps the Activity and its application context; firebase() and ga() use only the application
     * context.
     */
    constructor(activity: Activity) : this() {
        this.activity = activity
        this.appContext = activity.applicationContext
        this.paperDB = SharedPreferencesPaperDB
    }

    /**
     * For callers without an Activity: events still work, but the two screen methods skip
     * Firebase.
     */
    constructor(appContext: Context) : this() {
        this.activity = null
        this.appContext = appContext
        this.paperDB = SharedPreferencesPaperDB
    }

    // Returns false for screens that are excluded from screen view tracking
    private fun setUpNotTrackList(screenName: String): Boolean {
        // Rebuilt on every call. The match is an exact, case-sensitive comparison, so "Vacancy"
        // would still be tracked.
        val notTrack = mutableListOf<String>()
        notTrack.add("vacancy_page_view")
        notTrack.add("vacancy")
        notTrack.add("thanks_for_apply")
        notTrack.add("company")
        notTrack.add("apply_form")
        notTrack.add("apply_resume_view")

        for (list in notTrack) {
            if (list == screenName) return false
        }
        return true
    }

    /**
     * Sends a screen view unless the name is on the exclusion list; for example "search" goes to
     * both backends, while "company" only writes the "not send" log line.
     */
    fun screen(screenName: String) {
        if (setUpNotTrackList(screenName)) {
            Timber.e("$screenName send")
            // Firebase gets a SCREEN_VIEW event only from Activity-backed instances. The user id
            // is set on Firebase only when it is positive, so a zero or negative id leaves
            // Firebase's user id unchanged.
            if (activity != null) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                firebase().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

                if (paperDB != null && paperDB!!.accountUserId > 0) {
                    firebase().setUserId(paperDB!!.accountUserId.toString())
                }
            }

            // Setting the screen name on the shared tracker first makes the following screen-view
            // hit report it.
            ga()?.setScreenName(screenName)

            // Custom dimension 1 carries the account user id only when it is positive; dimension 2
            // carries the client id from getGACid() in both branches.
            if (paperDB != null && paperDB!!.accountUserId > 0) {
                ga()?.send(
                    HitBuilders.ScreenViewBuilder()
                        .setCustomDimension(1, paperDB?.accountUserId.toString())
                        .setCustomDimension(2, getGACid())
                        .build()
                )
            } else {
                ga()?.send(
                    HitBuilders.ScreenViewBuilder()
                        .setCustomDimension(2, getGACid())
                        .build()
                )
            }
        } else {
            Timber.e("$screenName not send")
        }
    }

    /**
     * Drops the first character of screenName and appends the vacancy id, so "/vacancy" with 42
     * becomes "vacancy/42" for Google Analytics. screenName must have at least one character, or
     * substring throws.
     */
    fun screenAndVacancyId(screenName: String,vacancyId: Int) {
        val substring = screenName.substring(1)
        val screenNameWithVacancyId = "$substring/$vacancyId"

        if (activity != null) {
            val bundle = Bundle()
            bundle.putString("screenName", screenName);
            bundle.putString("eventCategory", screenName);
            bundle.putString("eventAction", "$vacancyId");
            bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            firebase().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            // Firebase receives two events from one Bundle: the standard SCREEN_VIEW and a custom
            // event named after the untrimmed screenName, with the vacancy id as its action.
            firebase().logEvent(screenName, bundle)
        }

        ga()?.setScreenName(screenNameWithVacancyId)

        // Unlike screen(), this hit never carries the user id dimension.
        ga()?.send(
            HitBuilders.ScreenViewBuilder()
                .setCustomDimension(2, getGACid())
                .build()
        )

        Timber.e("$screenNameWithVacancyId")
    }

    /**
     * The Firebase event name joins both parts with an underscore, e.g. "search" and "click" give
     * "search_click"; Google Analytics gets them as separate category and action.
     */
    fun event(screen: String, event: String) {
        val bundle = Bundle()
        bundle.putString("screenName", screen)
        bundle.putString("eventCategory", screen)
        bundle.putString("eventAction", event)
        firebase().logEvent("${screen}_${event}", bundle)
        ga()?.send(HitBuilders.EventBuilder().setCategory(screen).setAction(event).build())
    }

    /**
     * Uses screen itself as the Firebase event name. A null screen skips Firebase, but Google
     * Analytics still gets a hit with empty strings for a null category or action.
     */
    fun eventWithoutConcat(screen: String?, event: String?) {
        val bundle = Bundle()
        bundle.putString("screenName", screen)
        bundle.putString("eventCategory", screen)
        bundle.putString("eventAction",event)

        screen?.let {
            firebase().logEvent(screen, bundle)
        }
        ga()?.send(HitBuilders.EventBuilder().setCategory(screen ?: "").setAction(event ?: "").build())
    }

    /**
     * Same naming as the two-argument event(), with the label added to both the Bundle and the
     * Google Analytics hit.
     */
    fun event(screen: String, action: String, label: String) {
        val bundle = Bundle()
        bundle.putString("screenName", screen)
        bundle.putString("eventCategory", screen)
        bundle.putString("eventAction", action)
        bundle.putString("eventLabel", label)
        firebase().logEvent("${screen}_${action}", bundle)
        ga()?.send(HitBuilders.EventBuilder().setCategory(screen).setAction(action).setLabel(label).build())
    }

    /**
     * The Firebase event name is screen alone; the Google Analytics event gets a category and
     * label but no action.
     */
    fun eventWithoutAction(screen: String, label: String) {
        val bundle = Bundle()
        bundle.putString("screenName", screen)
        bundle.putString("eventCategory", screen)
        bundle.putString("eventLabel", label)
        firebase().logEvent(screen, bundle)
        ga()?.send(HitBuilders.EventBuilder().setCategory(screen).setLabel(label).build())
    }

    /**
     * Sends a screen view whose campaign fields are parsed from a built URL, so the hit carries
     * source "deeplink" and utmMedium as its medium.
     */
    fun sourceForDeeplink(utmMedium: String) {
        val sourceUrl = "http://jobboard.example?utm_source=deeplink&utm_medium=$utmMedium"
        ga()?.send(HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(sourceUrl).build());
    }

    /**
     * Both constructors set appContext, so the !! does not fail; the handle is cached on this
     * instance after the first call.
     */
    fun firebase(): FirebaseAnalytics {
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(appContext!!)
        }
        return firebaseAnalytics!!
    }

    /**
     * Logs "recom_identificator" with the screen, place and ref, plus the Google Analytics client
     * id under "cid".
     */
    fun firebaseRecommendAnalytic(screenName: String?, place: String?, ref: String?) {
        val bundle = Bundle()
        bundle.putString("screenName", screenName)
        bundle.putString("place", place)
        bundle.putString("cid", getGACid())
        bundle.putString("ref", ref)
        firebase().logEvent("recom_identificator", bundle)
    }

    /**
     * Every firebaseBundle variant follows one pattern: the given fields go under fixed keys, null
     * values included, and nothing is sent when logEvent is null.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)
            putString("eventLabel", eventLabel)
            putString("eventContent", eventContent)
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * Custom pairs are written after the fixed keys, so a pair whose key is, for instance,
     * "eventCategory" overwrites the argument value.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, customParams:Array<Pair<String, String>>? = null) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)
            putString("eventLabel", eventLabel)
            putString("eventContent", eventContent)

            customParams?.forEach { pair ->
                putString(pair.first, pair.second)
            }
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * Two-field variant: only category and action go into the Bundle.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * The two-field Bundle plus any custom pairs; a null array adds nothing.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?,  customParams:Array<Pair<String, String>>? = null) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)

            customParams?.forEach { pair ->
                putString(pair.first, pair.second)
            }
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    // The customParams overloads as the Kotlin callers write them, with the pairs listed after the
    // strings instead of in an array.
    @JvmName("firebaseBundlePairs")
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, vararg customParams: Pair<String, String>) =
        firebaseBundle(logEvent, eventCategory, eventAction, arrayOf(*customParams))

    @JvmName("firebaseBundlePairs")
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, vararg customParams: Pair<String, String>) =
        firebaseBundle(logEvent, eventCategory, eventAction, eventLabel, eventContent, arrayOf(*customParams))

    /**
     * Delegates to the six-field Array overload; an empty vararg becomes an empty array, which
     * adds no extra keys.
     */
    @JvmName("firebaseBundlePairs")
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, eventContext: String?, vararg customParams: Pair<String, String>) =
        firebaseBundle(logEvent, eventCategory, eventAction, eventLabel, eventContent, eventContext, arrayOf(*customParams))

    /**
     * Takes the custom pairs as a List rather than an Array; otherwise it builds the same Bundle
     * as the two-field Array variant.
     */
    fun firebaseBundleOld(logEvent: String?, eventCategory: String?, eventAction: String?, customParams:List<Pair<String, String>>? = null) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)

            customParams?.forEach { pair ->
                putString(pair.first, pair.second)
            }
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * Six-field variant: adds eventContext to the label and content fields.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, eventContext: String?) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)
            putString("eventLabel", eventLabel)
            putString("eventContent", eventContent)
            putString("eventContext", eventContext)
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * Six fields plus custom pairs; as in the other pair variants, pairs are applied last and can
     * replace any fixed key.
     */
    fun firebaseBundle(logEvent: String?, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String?, eventContext: String?, customParams:Array<Pair<String, String>>? = null) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", eventCategory)
            putString("eventAction", eventAction)
            putString("eventLabel", eventLabel)
            putString("eventContent", eventContent)
            putString("eventContext", eventContext)

            customParams?.forEach { pair ->
                putString(pair.first, pair.second)
            }
        }

        logEvent?.let { firebase().logEvent(it, firebaseAnalytics) }
    }

    /**
     * Logs "vacancy_view_bundle" with screenName fixed to "vacancy". Each nullable field is added
     * only when non-null, so an absent value leaves its key out, whereas firebaseBundle stores
     * null under the key.
     */
    fun setUpFbAnalytic(parentScreen: String?, eventAction: String?, eventCategory: String?,
                        eventLabel: String?, eventValue: String?, vacancyId: Int) {
        val bundle = Bundle()
        bundle.putString("screenName", "vacancy")
        parentScreen?.let { bundle.putString("parentScreen", parentScreen) }
        eventCategory?.let { bundle.putString("eventCategory", eventCategory) }
        eventAction?.let { bundle.putString("eventAction", eventAction) }
        eventValue?.let { bundle.putString("eventValue", eventValue) }
        eventLabel?.let { bundle.putString("eventLabel", eventLabel) }
        bundle.putInt("vacancyId", vacancyId)
        firebase().logEvent("vacancy_view_bundle", bundle)
    }

    /**
     * Shorter form of the same event: there is no screenName key, and parentScreen is stored even
     * when null.
     */
    fun setUpFbAnalytic(parentScreen: String?, vacancyId: Int) {
        val bundle = Bundle()
        bundle.putString("parentScreen", parentScreen)
        bundle.putInt("vacancyId", vacancyId)
        firebase().logEvent("vacancy_view_bundle", bundle)
    }

    /**
     * Builds the shared tracker on first use from the tracker XML resource. If appContext were
     * null the field would stay null, every ga()?. chain would do nothing, and creation would be
     * retried on the next call.
     */
    fun ga(): Tracker? {
        if (googleAnalytics == null) {
            val analytics = appContext?.let {
                GoogleAnalytics.getInstance(it)
            }
            // Hits queued on the device are dispatched every 30 seconds.
            analytics?.setLocalDispatchPeriod(30)
            googleAnalytics = analytics?.newTracker(R.xml.ga_app_tracker)
            // Automatic reporting of uncaught exceptions is turned off for this tracker.
            googleAnalytics?.enableExceptionReporting(false)
        }
        return googleAnalytics
    }

    /**
     * Records a successful apply as a purchase in both backends, and a null vacancy sends nothing.
     * Each apply counts as one item at price 1.0 with revenue 1.0 in USD, and transactionId serves
     * as both the product id and the transaction id.
     */
    fun getEcommerceTransaction(vacancy: Vacancy?, transactionId: String, type: ApplySuccessModelV2.ApplyType) {
        if (vacancy != null) {
            val product: Product = Product()
                .setId(transactionId)
                .setName(vacancy.name)
                .setCategory(vacancy.branchName)
                .setBrand(vacancy.companyName)
                .setVariant("")
                .setCouponCode("")
                .setPrice(1.0)
                .setCustomDimension(1, paperDB?.accountUserId.toString())
                .setQuantity(1)

            val action = ProductAction("purchase")
                .setTransactionRevenue(1.0)
                .setTransactionId(transactionId)

            val builder = HitBuilders.ScreenViewBuilder()
                .addProduct(product)
                .setProductAction(action)

            // Screen name and currency are set on the shared tracker, not on the hit, so both stay
            // on the tracker for later hits from any instance.
            ga()?.setScreenName("apply_transaction")
            ga()?.set("&cu", "USD")
            ga()?.send(builder.build())

            val firebaseBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_ID, transactionId)
                putString(FirebaseAnalytics.Param.ITEM_NAME, vacancy.name)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, vacancy.branchName)
                putString(FirebaseAnalytics.Param.ITEM_VARIANT, "")
                putString(FirebaseAnalytics.Param.ITEM_BRAND, vacancy.companyName)
                putDouble(FirebaseAnalytics.Param.PRICE, 1.0)
                putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            }

            // Firebase takes purchased items as a list of Bundles under ITEMS; this list holds a
            // single item.
            val ecommercePurchase: ArrayList<Bundle> = ArrayList<Bundle>()
            ecommercePurchase.add(firebaseBundle)

            val bundle = Bundle().apply {
                putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, ecommercePurchase)
                putString("eventCategory", "purchase")
                // The when has no else branch, so adding a value to ApplyType stops this from
                // compiling until the new value is mapped.
                putString("eventAction", when (type) {
                    ApplySuccessModelV2.ApplyType.PROF -> "CV"
                    ApplySuccessModelV2.ApplyType.ATTACH -> "CV_A"
                    ApplySuccessModelV2.ApplyType.NO_CV -> "NO_CV"
                })
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, transactionId)
                // The user id goes in as a string, while notebookId and vacancyId go in as ints
                // taken from the vacancy.
                putString("userId", paperDB?.accountUserId.toString())
                putInt("notebookId", vacancy.companyId)
                putInt("vacancyId", vacancy.id)
            }

            firebase().logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)
        }
    }

    /**
     * Reads the tracker's "&cid" field, the Google Analytics client id, and returns an empty
     * string when no tracker exists.
     */
    fun getGACid():String {
        return ga()?.get("&cid") ?: ""
    }

    /** getGACid() as the properties that the Kotlin callers read, under both spellings they use. */
    val gaCid: String get() = getGACid()
    val gACid: String @JvmName("gACidProperty") get() = getGACid()

    /**
     * Splits a campaign URL into its five utm parameters and logs them as "campaign_details"; a
     * missing parameter is stored as null.
     */
    fun sendFirebaseCampaign(value:String?) {
        try {
            val campaign = Uri.parse(value)
            val link = value?.replace(campaign.query.toString(), "")

            val source = campaign.getQueryParameter("utm_source")
            val medium = campaign.getQueryParameter("utm_medium")
            val campaignName = campaign.getQueryParameter("utm_campaign")
            val content = campaign.getQueryParameter("utm_content")
            val term = campaign.getQueryParameter("utm_term")

            val campaignBundle: Bundle = Bundle().apply {
                putString("source", source)
                putString("medium", medium)
                putString("campaign", campaignName)
                putString("content", content)
                putString("term", term)
                putString("link", link)
            }

            // Logs through a fresh Analytics built from the same context rather than this
            // instance's handle; without a context nothing is sent.
            appContext?.let {
                Analytics(it).firebase().logEvent("campaign_details", campaignBundle)
            }
        } catch (e:Exception) {
            Timber.e("sendFirebaseCampaign %s", e.message)
        }
    }

    /**
     * Same parsing as the one-argument version, but the stored link is built from vacancyId
     * instead of being taken from the URL.
     */
    fun sendFirebaseCampaign(value:String?, vacancyId: String) {
        try {
            val campaign = Uri.parse(value)
            val link = value?.replace(campaign.query.toString(), "")

            val source = campaign.getQueryParameter("utm_source")
            val medium = campaign.getQueryParameter("utm_medium")
            val campaignName = campaign.getQueryParameter("utm_campaign")
            val content = campaign.getQueryParameter("utm_content")
            val term = campaign.getQueryParameter("utm_term")

            val campaignBundle: Bundle = Bundle().apply {
                putString("source", source)
                putString("medium", medium)
                putString("campaign", campaignName)
                putString("content", content)
                putString("term", term)
                putString("link", "https://jobboard.example/ua/company0/vacancy$vacancyId")
            }

            appContext?.let {
                Analytics(it).firebase().logEvent("campaign_details", campaignBundle)
            }
        } catch (e:Exception) {
            Timber.e("sendFirebaseCampaign %s", e.message)
        }
    }

    /**
     * A call with one argument resolves to the overload below, which has no default, so this
     * version runs only when favoriteType is passed. Both send the same event, and a null
     * favoriteType stores null as the label.
     */
    fun sendAddToFavoriteAnalytics(vacancyId: Int, favoriteType: String? = "click") {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", "vacancy_add_favorites")
            putString("eventAction", "vacancy_card")
            putString("eventLabel", favoriteType)
            putInt("vacancyId",vacancyId)
        }
        firebase().logEvent("vacancy_add_favorites", firebaseAnalytics)
    }

    /**
     * Fixed-label form that always sends "click".
     */
    fun sendAddToFavoriteAnalytics(vacancyId: Int) {
        val firebaseAnalytics: Bundle = Bundle().apply {
            putString("eventCategory", "vacancy_add_favorites")
            putString("eventAction", "vacancy_card")
            putString("eventLabel", "click")
            putInt("vacancyId",vacancyId)
        }
        firebase().logEvent("vacancy_add_favorites", firebaseAnalytics)
    }
}
