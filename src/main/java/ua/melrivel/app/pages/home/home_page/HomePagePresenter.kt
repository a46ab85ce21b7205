/*
 * Drives the home page: it loads the user's CVs, paged recommended vacancies and vacancies near a
 * stored location, sends vacancy dislikes as a GraphQL mutation, and stores reverse-geocoded
 * addresses. It also decides which notification, update or autostart dialog to show. The two
 * vacancy lists are kept on the presenter and grow with each page, and their sizes are the skip
 * offsets for the next request. A successful non-empty recommended page always triggers a
 * near-vacancy request, and that request reads the coordinates saved by getLocationAddress.
 * Preferences come through injection in the init block, so they are ready as soon as the
 * constructor returns.
 */
package ua.melrivel.app.pages.home.home_page

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.JsonObject
import javax.inject.Inject
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.utils.Utils

class HomePagePresenter(private val context: Context, private val view: HomePageContract.View) : HomePageContract.HomePagePresenter {

    /**
     * Filled by the app component in the init block; any method used before injection would throw
     * because the field is lateinit.
     */
    @Inject
    lateinit var preferencesPaperDB: SharedPreferencesPaperDB

    private val count: Int = PAGE_SIZE
    /**
     * Holds every recommended page loaded so far, with parseRecommended appending to it; nothing
     * shown here resets it, so each call to getRecommended fetches the next page.
     */
    private var recommendedList: VacancyList? = null
    /**
     * Same role as recommendedList, but for vacancies near the stored location.
     */
    private var recommendedNearList: VacancyList? = null

    override fun toCheckNotification() {
        // Nothing runs once the two dialog UUIDs match, so each new UUID leads to at most one
        // round of dialogs.
        if (preferencesPaperDB.newDialogUUID != preferencesPaperDB.oldDialogUUID) {
            if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                view.openNotificationWarningDialog()
                // In this branch the UUID is marked as handled right away; in the other branch it
                // is marked only inside showUpdateMessage, and only when the remote version code
                // is above 183.
                preferencesPaperDB.oldDialogUUID = preferencesPaperDB.newDialogUUID
            } else {
                view.notificationEnabledAnalytic()
                showUpdateMessage()
                // The autostart dialog appears once, because initManufactererDeviceInfo sets
                // isShowPushWarning, and never while the update dialog is open.
                if (!preferencesPaperDB.isShowPushWarning && !view.isUpdateDialogShow()){
                    initManufactererDeviceInfo()
                }
            }
        }
    }

    private fun showUpdateMessage() {
        val update = preferencesPaperDB.remoteConfigVersionCode
        if (update > 183) {
            // When called from toCheckNotification the UUIDs already differ, so the update message
            // is shown whenever the version check passes.
            if (preferencesPaperDB.newDialogUUID != preferencesPaperDB.oldDialogUUID) {
                view.showUpdateMessage()
            }
            // Runs whether or not the message was shown, so later checks in toCheckNotification
            // see the UUID as handled.
            preferencesPaperDB.oldDialogUUID = preferencesPaperDB.newDialogUUID
        }
    }

    // Opens the vendor-specific autostart settings screen where one exists
    @SuppressLint("QueryPermissionsNeeded")
    private fun initManufactererDeviceInfo() {
        try {
            val intentNew = Intent()
            val manufacturer = android.os.Build.MANUFACTURER
            // A manufacturer that matches no branch leaves the intent with no component or action
            // set.
            when {
                "xiaomi".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.component =
                            ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity")
                }
                "Letv".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.component = ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity")

                }
                "Honor".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.component = ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity")
                }
                "oppo".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.component = ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity")
                }

                "vivo".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.component = ComponentName("com.iqoo.secure", "com.iqoo.secure.MainGuideActivity.")
                }
                "meizu".equals(manufacturer, ignoreCase = true) -> {
                    intentNew.action = "com.meizu.safe.security.SHOW_APPSEC"
                    intentNew.addCategory(Intent.CATEGORY_DEFAULT)
                    intentNew.putExtra("packageName", "ua.melrivel.app")
                }
            }
            // The dialog is offered only if at least one activity resolves for the intent, and
            // only then is the warning flag saved.
            val listIntents = context.packageManager.queryIntentActivities(intentNew, PackageManager.MATCH_DEFAULT_ONLY)
            if (listIntents.size > 0) {
                preferencesPaperDB.isShowPushWarning = true
                view.showPushWarningDialog(intentNew)
            }
        } catch (e: Exception) {
            // Any failure while building or resolving the intent is reported to Crashlytics and
            // not rethrown, so the caller goes on.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    init {
        // Injection happens when the object is built, after count and the lists are set up,
        // because Kotlin runs initializers and init blocks in source order.
        MelrivelApplication.get(context).appComponent.inject(this)
    }

    override fun getCvs() {
        Api.get().resumeListRx()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A successful response with a null or empty list means a signed-in user with
                    // no CVs; only a 401 marks the user as a guest. Other error codes change
                    // nothing in the view.
                    if (it.isSuccessful) {
                        if (it.body() != null && it.body()!!.isNotEmpty()) {
                            view.setCvs(it.body()!!)
                        } else {
                            view.setGuestUserStatus(false)
                            view.cvSEmpty()
                        }
                    } else if (it.code() == 401) {
                        view.setGuestUserStatus(true)
                        view.cvSEmpty()
                    }
                }, {
                    Api.parseErrorSilent(it)
                    view.hideCvsContainer()
                })
    }

    override fun getRecommended() {
        // The skip equals the number of vacancies already gathered; for example, after two full
        // pages of 20 the next request skips 40.
        val skipe = if (recommendedList == null) {
            0
        } else {
            recommendedList!!.count()
        }
        val viewedJobs = Utils.getViewVacancyIds(context)
        val accountId = preferencesPaperDB.getAccountUserId()
        val gaCid = Analytics(context).getGACid()
        view.showProgress()
        Api.getRecommendedApi().getNewRecommendFromNewApi(accountId, gaCid, skipe, count, "aid_recomtab", DictionaryUtils.getLanguage(),
                viewedJobs, Utils.getSearchParams())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map {
                    parseRecommended(it)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        if (it.count() > 0) {
                            view.setRecommendation(it)
                            // Each non-empty result also refreshes the near-vacancy block, which
                            // pages from its own offset.
                            getRecommendedNear()
                        } else {
                            view.emptyRecommended()
                            view.showPosition()
                        }
                    } else {
                        view.emptyRecommended()
                        view.showPosition()
                    }
                }, {
                    Api.parseErrorSilent(it)
                    view.emptyRecommended()
                    // Progress is hidden here as well because the completion callback does not run
                    // after an error.
                    view.hideProgress()
                    view.showPosition()
                }, {
                    view.hideProgress()
                })
    }

    override fun getRecommendedNear() {
        // Named page but used as a skip offset, the same as in getRecommended.
        val page = if (recommendedNearList == null) {
            0
        } else {
            recommendedNearList!!.count()
        }
        val viewedJobs = Utils.getViewVacancyIds(context)
        val accountId = preferencesPaperDB.getAccountUserId()
        val gaCid = Analytics(context).getGACid()
        var latitude = 0.0
        var longitude = 0.0
        view.showProgress()
        val streetAddress = preferencesPaperDB.latLonAddress
        streetAddress?.let {
            // Both keys must be present; otherwise the coordinates stay 0.0 and the request is
            // skipped.
            if (it.has(LATITUDE_ARG) && it.has(LONGITUDE_ARG)) {
                latitude = it.get(LATITUDE_ARG).asDouble
                longitude = it.get(LONGITUDE_ARG).asDouble
            }
        }
        // Both coordinates must be strictly positive, so a stored value of zero or below on either
        // axis is treated the same as having no address.
        if (latitude > 0 && longitude > 0) {
            Api.getRecommendedApi().getRecommendedNearMelrivel(accountId, gaCid, page, count, "aid_vacancies_near", DictionaryUtils.getLanguage(),
                    viewedJobs, Utils.getSearchParams(), latitude, longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map {
                        parseRecommendedNear(it)
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it != null) {
                            if (it.count() > 0) {
                                view.setRecommendedNearList(it)
                            } else {
                                view.emptyNearRecommended()
                            }
                        } else {
                            view.emptyNearRecommended()
                        }
                    }, {
                        Api.parseErrorSilent(it)
                        view.hideProgress()
                        view.emptyNearRecommended()
                    }, {
                        view.hideProgress()
                    })
        } else {
            view.emptyAddress()
        }
    }

    private fun parseRecommended(response: Response<JsonObject>?): VacancyList? {
        // A null response or body returns null and leaves the gathered list as it was, which the
        // caller shows as empty.
        return if (response != null && response.body() != null) {
            if (recommendedList == null) {
                // The first page builds the list from the whole response body, and later pages add
                // only the documents array.
                recommendedList = VacancyList(context, response.body()!!)
            } else {
                val documents = response.body()!!.getAsJsonArray("documents")
                recommendedList!!.append(context, documents)
            }
            // Returns the same growing list, so the view always gets every page gathered so far
            // and not just the newest one.
            recommendedList
        } else {
            null
        }
    }

    private fun parseRecommendedNear(response: Response<JsonObject>?): VacancyList? {
        return if (response != null && response.body() != null) {
            if (recommendedNearList == null) {
                // Same first-page and append logic as parseRecommended, applied to the near list.
                recommendedNearList = VacancyList(context, response.body()!!)
            } else {
                val documents = response.body()!!.getAsJsonArray("documents")
                recommendedNearList!!.append(context, documents)
            }
            recommendedNearList
        } else {
            null
        }
    }

    /**
     * dislike vacancy
     *
     * @param vacancyId
     */
    override fun dislikeVacancy(vacancyId: Int) {
        // An account id above zero counts as signed in; otherwise the user is sent to registration
        // without any network call.
        if (SharedPreferencesPaperDB.getAccountUserId() > 0) {
            val dislikeVacancyCall = AplClient.getProzoraApolloClient()
                    .mutate(
                            DislikeVacancyMutation
                                    .builder()
                                    .input(
                                            DislikeSeekerVacanciesInput
                                                    .builder()
                                                    .vacancyIds(listOf(vacancyId.toString()))
                                                    .build()
                                    )
                                    .build()
                    )

            // Uses RxJava 2 through Rx2Apollo, unlike the RxJava 1 chains elsewhere in this
            // presenter.
            Rx2Apollo.from(dislikeVacancyCall)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        if (response.data != null) {
                            // Data in the response means success, and the item is removed from the
                            // view; a response with errors and no data sends the user to
                            // registration.
                            view.dislikeDeleteItem(vacancyId)
                        } else if (response.errors != null) {
                            view.openRegisterPage()
                        }
                        view.hideProgress()
                    }) { throwable ->
                        view.hideProgress()
                        // A failed call is only logged, and the item stays in the list.
                        Timber.e("dislikeVacancy throwable " + throwable.message)
                    }
        } else {
            view.openRegisterPage()
        }
    }

    @SuppressLint("CheckResult")
    override fun getLocationAddress(latitude: Double, longitude: Double) {
        // Reverse geocoding of the given coordinates, asking for the jsonv2 output format.
        Api.getOpenMapApi().getAddressOpenMapRx("jsonv2", latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {
                            if (it.isSuccessful && it.body() != null) {
                                val address = it.body()
                                // Road and house number are joined with a space.
                                var streetName = "${address!!.address.road} ${address.address.houseNumber}"
                                val jsonObject = JsonObject()
                                jsonObject.addProperty(ADDRESS_ARG, streetName)
                                jsonObject.addProperty(CITY_ARG, address.address.city)
                                jsonObject.addProperty(LATITUDE_ARG, latitude)
                                jsonObject.addProperty(LONGITUDE_ARG, longitude)
                                // This stored object is what getRecommendedNear later reads for
                                // its latitude and longitude.
                                preferencesPaperDB.latLonAddress = jsonObject
                                if (!TextUtils.isEmpty(streetName)) {
                                    preferencesPaperDB.setShowLocationTooltip(false)
                                }
                            }
                        },
                        {
                            // Errors are handled quietly and the stored address stays as it was.
                            Api.parseErrorSilent(it)
                        }
                )
    }

    companion object {
        /**
         * The number of vacancies asked for per request in both the recommended and the near
         * lists.
         */
        private const val PAGE_SIZE = 20
        private const val LATITUDE_ARG = "latitude"
        private const val LONGITUDE_ARG = "longitude"
        private const val ADDRESS_ARG = "address"
        private const val CITY_ARG = "city"
    }

}
