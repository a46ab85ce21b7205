/*
 * Loads pages of recommended vacancies near a stored location, turns coordinates into a stored
 * street address, and sends dislike and favorite changes for single vacancies, reporting each
 * result to the view. Paged results build up in recommendedNearList, and its size sets the offset
 * of the next request. getLocationAddress writes the latitude/longitude object into
 * preferencesPaperDB, and getRecommendedNear reads it back, so coordinates must be stored before a
 * nearby load can run. Injection in init has to finish before any method runs, because every read
 * of preferencesPaperDB uses !!.
 */
package ua.melrivel.app.pages.home.recomended.recommended_near

import android.content.Context
import android.text.TextUtils
import com.apollographql.apollo.rx2.Rx2Apollo
import com.google.gson.JsonObject
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.utils.Utils

class RecommendedNearPresenter(val context: Context, private val view: RecommendedNearContract.View) :
    RecommendedNearContract.RecommendedNearPresenter {
    /**
     * Holds all pages loaded so far. It stays null until the first non-empty page arrives, and its
     * count is the offset for the next page.
     */
    private var recommendedNearList: VacancyList? = null
    private val analytics: Analytics = Analytics(context)

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    init {
        // Fills preferencesPaperDB. The methods below dereference it with !!, so they fail if this
        // has not run.
        MelrivelApplication.get(context).appComponent.inject(this)
    }

    override fun getRecommendedNear() {
        view.showProgress()
        // For example, if the list already holds 40 vacancies, the next request starts at 40 and
        // asks for PAGE_SIZE more.
        val startFrom = if (recommendedNearList == null) 0 else recommendedNearList!!.count()
        val viewVacancyIds = Utils.getViewVacancyIds(context)
        val userId = preferencesPaperDB!!.accountUserId
        val gaCid = analytics.gaCid

        // These 0.0 defaults stay when no address object is stored or either key is missing, which
        // leads to the emptyAddress branch below.
        var latitude = 0.0
        var longitude = 0.0
        if (preferencesPaperDB!!.latLonAddress != null &&
            preferencesPaperDB!!.latLonAddress.has(LATITUDE_ARG) &&
            preferencesPaperDB!!.latLonAddress.has(LONGITUDE_ARG)
        ) {
            latitude = preferencesPaperDB!!.latLonAddress.get(LATITUDE_ARG).asDouble
            longitude = preferencesPaperDB!!.latLonAddress.get(LONGITUDE_ARG).asDouble
        }

        // A request is made only when both coordinates are strictly positive. A value of 0 or
        // below on either axis falls to emptyAddress.
        if (latitude > 0 && longitude > 0) {
            // The request and parsing run on the io scheduler. The current list is handed to the
            // parser, so a new page is appended to it rather than replacing it.
            Api.getRecommendedApi()
                .getRecommendedNearMelrivel(
                    userId,
                    gaCid,
                    startFrom,
                    PAGE_SIZE,
                    "aid_vacancies_near",
                    DictionaryUtils.getLanguage(),
                    viewVacancyIds,
                    Utils.getSearchParams(),
                    latitude,
                    longitude
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { jsonObjectResponse -> parseRecommendedResponse(jsonObjectResponse, recommendedNearList) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ recommendedNear ->
                    if (recommendedNear != null) {
                        // On later pages the parser returns the same accumulated object, so this
                        // count covers the whole list, not just the new page.
                        if (recommendedNear.count() > 0) {
                            this.recommendedNearList = recommendedNear
                            view.setRecommendedNearList(this.recommendedNearList)
                        } else {
                            view.emptyNearRecommended()
                        }
                    } else {
                        // A null result means the response or its body was missing.
                        view.emptyNearRecommended()
                    }
                }, { error ->
                    Api.parseErrorSilent(error)
                    // Progress is hidden here because the completion callback does not run after
                    // an error.
                    view.hideProgress()
                    view.emptyNearRecommended()
                }, {
                    // The success callback never hides progress, so it is hidden only when the
                    // stream completes.
                    view.hideProgress()
                })
        } else {
            // Without usable coordinates the view is asked for an address, and no network call is
            // made.
            view.emptyAddress()
        }
    }

    /**
     * Sends one id, as a string list, in a GraphQL mutation. On success the view drops the
     * vacancy, and progress is hidden on both outcomes.
     */
    override fun dislikeVacancy(vacancyId: Int) {
        val mutation = DislikeVacancyMutation.builder()
            .input(
                DislikeSeekerVacanciesInput.builder()
                    .vacancyIds(listOf(vacancyId.toString()))
                    .build()
            )
            .build()
        val mutate = AplClient.getProzoraApolloClient()
            .mutate(mutation)
        view.showProgress()
        Rx2Apollo.from(mutate)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                view.deleteVacancyAfterDisliked(vacancyId)
                view.hideProgress()
            }, { throwable ->
                view.hideProgress()
                Timber.e("dislikeVacancy throwable ${throwable.message}")
            })
    }

    /**
     * Reverse-geocodes the coordinates in "jsonv2" format and stores the result on the io thread.
     * No view method is called.
     */
    override fun getLocationAddress(latitude: Double, longitude: Double) {
        Api.getOpenMapApi()
            .getAddressOpenMapRx("jsonv2", latitude, longitude)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ response ->
                if (response.isSuccessful && response.body() != null) {
                    val address = response.body()
                    // For example, road "Main" and houseNumber "5" give "Main 5".
                    val fullAddress = "${address!!.address.road} ${address.address.houseNumber}"
                    val jsonObject = JsonObject()
                    jsonObject.addProperty(ADDRESS_ARG, fullAddress)
                    jsonObject.addProperty(CITY_ARG, address.address.city)
                    jsonObject.addProperty(LATITUDE_ARG, latitude)
                    jsonObject.addProperty(LONGITUDE_ARG, longitude)
                    // Uses the same keys that getRecommendedNear reads, so the next nearby load
                    // picks up these coordinates.
                    preferencesPaperDB!!.latLonAddress = jsonObject
                    if (!TextUtils.isEmpty(fullAddress)) {
                        preferencesPaperDB!!.setShowLocationTooltip(false)
                    }
                }
            }, { throwable ->
                Api.parseErrorSilent(throwable)
            })
    }

    /**
     * Parsing response from data retrieved from server
     *
     * @param response json data
     * @param vacancyList already loaded list to append to, or null
     * @return recommended near vacancy list
     */
    private fun parseRecommendedResponse(response: Response<JsonObject>?, vacancyList: VacancyList?): VacancyList? {
        // The first page builds a new VacancyList from the whole body. Later pages append the
        // body's "documents" array to the passed list in place. A missing response or body returns
        // null even when a list was passed in.
        var recommendedNear = vacancyList
        if (response != null && response.body() != null) {
            if (recommendedNear == null) {
                recommendedNear = VacancyList(context, response.body())
            } else {
                recommendedNear.append(context, response.body()!!.getAsJsonArray("documents"))
            }
        } else {
            recommendedNear = null
        }
        return recommendedNear
    }

    /**
     * Marks the vacancy as a favorite in ViewsCache, records an analytics event and refreshes the
     * item in the view. Errors are only logged.
     */
    override fun addVacancyToFavorites(vacancyId: Int) {
        val mutation = AddVacancyInFavoriteMutation.builder()
            .input(
                AddSeekerFavoriteVacanciesInput.builder()
                    .vacancyIds(listOf(vacancyId.toString()))
                    .build()
            ).build()
        val mutate = AplClient.getProzoraApolloClient()
            .mutate(mutation)
        Rx2Apollo.from(mutate)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({ response ->
                ViewsCache.fav(vacancyId, true)
                val analytics = Analytics(context)
                analytics.sendAddToFavoriteAnalytics(vacancyId)
                view.updateVacancyAfterFavorite(vacancyId)
            }, { throwable ->
                Timber.e("addVacancyToFavorites throwable ${throwable.message}")
            })
    }

    /**
     * Unlike adding, removal goes through the REST likeVacancy call with false. The cache and view
     * change only on a successful HTTP status. Other statuses are ignored without a log.
     */
    override fun removeVacancyFromFavorites(vacancyId: Int) {
        Api.get().likeVacancy(false, vacancyId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ r: Response<ResponseBody> ->
                if (r.isSuccessful) {
                    ViewsCache.fav(vacancyId, false)
                    view.updateVacancyAfterFavorite(vacancyId)
                }
            }, { throwable ->
                Timber.e("deleteFromFavorites throwable ${throwable.message}")
            })
    }

    /**
     * The coordinate keys are shared by the writer (getLocationAddress) and the reader
     * (getRecommendedNear). PAGE_SIZE is the count requested per page.
     */
    companion object {
        private const val LATITUDE_ARG = "latitude"
        private const val LONGITUDE_ARG = "longitude"
        private const val CITY_ARG = "city"
        private const val ADDRESS_ARG = "address"
        private const val PAGE_SIZE = 20
    }
}
