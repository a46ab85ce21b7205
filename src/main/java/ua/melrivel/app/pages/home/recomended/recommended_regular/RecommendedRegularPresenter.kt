/*
 * Loads pages of recommended vacancies for the home screen and sends dislike and favorite changes,
 * handing results to the view on the main thread. Construction injects dependencies and then
 * requests page 0 at once; later pages come through getRecommendedRegular with a higher page
 * number and are appended to vacsRegular instead of replacing it. Which recommendation endpoint is
 * called depends on whether an account id above 0 is stored and on isSecondRequest, which flips
 * after an empty answer so that one retry uses the other endpoint. Vacancy mutations go through an
 * Apollo client on RxJava 2, while recommendations use RxJava 1 observables, so each pipeline
 * names its own schedulers.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular

import android.content.Context
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.home.recomended.models.Vacancy
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput

class RecommendedRegularPresenter(private val context: Context?, private val view: RecommendedRegularContract.View) : RecommendedRegularContract.RecommendedRegularPresenter {

    /**
     * Null when no context is given; gaCid is then null in every recommendation request.
     */
    private val analytics = context?.let { Analytics(it) }
    /**
     * Filled by the inject call in init. getRecommendedRegular dereferences it with !!, so
     * injection must happen before the first request.
     */
    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    private val recommendedNearList: VacancyList? = null
    private var vacsMoment: MutableList<Vacancy>? = null
    /**
     * When set, newly loaded pages are also appended here, and the view receives this list instead
     * of vacsRegular.
     */
    private var vacsGeneral: MutableList<Vacancy>? = null
    /**
     * Accumulated regular recommendations. A request whose start snapshot is 0 replaces this list;
     * any other request extends it.
     */
    private var vacsRegular: MutableList<Vacancy>? = null
    /**
     * Set after the first empty answer. Nothing in this class sets it back to false, so every
     * later request also uses the second endpoint choice.
     */
    private var isSecondRequest = false

    companion object {
        /**
         * Number of vacancies requested per page from every recommendation endpoint.
         */
        const val PAGE_SIZE = 20
    }

    init {
        // Must run before getRecommendedRegular below, because that call reads the injected
        // preferences.
        MelrivelApplication.get(context).appComponent.inject(this)
        vacsMoment = null
        vacsGeneral = null
        vacsRegular = null

        // The first page loads as soon as the presenter exists, showing the skeleton rather than
        // the progress indicator.
        getRecommendedRegular(0)
    }

    /**
     * Sends a dislike mutation for one vacancy. The view removes the card only after the server
     * accepts the mutation, and the progress indicator is hidden on both success and failure.
     */
    override fun dislikeVacancy(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                DislikeVacancyMutation.builder()
                        .input(DislikeSeekerVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )

        view.showProgress()

        // Network work runs on the RxJava 2 io scheduler and results return on the Android main
        // thread, where the view may be touched.
        val response = Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        response.subscribe({
            view.deleteVacancyAfterDisliked(vacancyId)
            view.hideProgress()
        }, { throwable ->
            view.hideProgress()
            Timber.e("dislikeVacancy throwable ${throwable.message}")
        })


    }

    /**
     * Page 0 shows the skeleton and later pages show the progress indicator; the error and
     * completion callbacks hide both.
     */
    override fun getRecommendedRegular(page: Int) {
        if (page > 0) {
            view.showProgress()
        } else {
            view.showSkeleton()
        }

        val gaCid = analytics?.gaCid
        // An id above 0 selects the account-based endpoints; otherwise requests are sent without
        // an account id.
        val profileData = preferencesPaperDB!!.accountUserId
        // Snapshot of the list size when the request starts, or 0 for the first page. 0 means
        // the response replaces vacsRegular, anything else means it is appended. After two full
        // pages of PAGE_SIZE, start is 40.
        val start = if (page == 0) 0 else vacsRegular?.size ?: 0

        if (profileData > 0) {
            // With an account id, the first attempt uses getRecommendedUserProfileAll and the
            // retry uses the Old variant.
            val call = if (isSecondRequest) {
                Api.getRecommendedApi()
                        .getRecommendedUserProfileAllOld(profileData, gaCid, 0, "aid_recomtab_boost", page, PAGE_SIZE, DictionaryUtils.getLanguage())
            } else {
                Api.getRecommendedApi()
                        .getRecommendedUserProfileAll(profileData, gaCid, 0, "aid_recomtab_boost", page, PAGE_SIZE, DictionaryUtils.getLanguage(), false)
            }

            // These are RxJava 1 schedulers, unlike the RxJava 2 ones used in the mutation calls.
            call
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        // An unsuccessful response does nothing here; the completion callback
                        // still hides progress and skeleton.
                        if (it.isSuccessful) {
                            if (it.body() != null && !it.body()!!.documents.isNullOrEmpty()) {
                                // Without vacsGeneral, the view shows only vacsRegular. With it,
                                // the same documents go into both lists and the view gets the
                                // combined vacsGeneral.
                                if (vacsGeneral == null) {
                                    if (start == 0) {
                                        vacsRegular = it.body()!!.documents
                                    } else {
                                        vacsRegular?.addAll(it.body()!!.documents)
                                    }
                                    view.setRegularRecommended(vacsRegular, it.body()!!.total)
                                } else {
                                    if (start == 0) {
                                        vacsRegular = it.body()!!.documents
                                    } else {
                                        vacsRegular!!.addAll(it.body()!!.documents)
                                    }
                                    vacsGeneral!!.addAll(it.body()!!.documents)
                                    view.setRegularRecommended(vacsGeneral, it.body()!!.total)
                                }
                            } else {
                                // Nothing found: retry once with the other endpoint before reporting empty
                                if (!isSecondRequest) {
                                    isSecondRequest = true
                                    // Example: an empty answer for page 0 sets the flag and
                                    // reissues page 0. The recursive call recomputes start and
                                    // shows the skeleton again, and only a second empty answer
                                    // reports the list as empty.
                                    getRecommendedRegular(page = page)
                                } else {
                                    // Always true in this branch, since it runs only when
                                    // profileData is above 0.
                                    view.emptyRecommended(profileData > 0)
                                }
                            }
                        }

                    }, {
                        view.hideProgress()
                        view.hideSkeleton()
                        Timber.e("getRecommendedRegular %s", it.message)
                    }, {
                        view.hideProgress()
                        view.hideSkeleton()
                    })

        } else {
            // Without an account id the order is reversed: the Old variant goes first and the
            // retry uses getRecommendedUserProfileAll.
            val call = if (isSecondRequest) {
                Api.getRecommendedApi()
                        .getRecommendedUserProfileAll(gaCid, 0, "aid_recomtab_boost", page, PAGE_SIZE, DictionaryUtils.getLanguage())
            } else {
                Api.getRecommendedApi()
                        .getRecommendedUserProfileAllOld(gaCid, 0, "aid_recomtab_boost", page, PAGE_SIZE, DictionaryUtils.getLanguage())
            }

            call
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({
                        if (it.isSuccessful) {
                            if (it.body() != null && !it.body()!!.documents.isNullOrEmpty()) {
                                if (vacsGeneral == null) {
                                    if (start == 0) {
                                        vacsRegular = it.body()!!.documents
                                    } else {
                                        vacsRegular?.addAll(it.body()!!.documents)
                                    }
                                    view.setRegularRecommended(vacsRegular, it.body()!!.total)
                                } else {
                                    if (start == 0) {
                                        vacsRegular = it.body()!!.documents
                                    } else {
                                        vacsRegular!!.addAll(it.body()!!.documents)
                                    }
                                    vacsGeneral!!.addAll(it.body()!!.documents)
                                    view.setRegularRecommended(vacsGeneral, it.body()!!.total)
                                }
                            } else {
                                // Nothing found: retry once with the other endpoint before reporting empty
                                if (!isSecondRequest) {
                                    isSecondRequest = true
                                    getRecommendedRegular(page = page)
                                } else {
                                    // Always false here, as this branch runs only when profileData
                                    // is 0 or less.
                                    view.emptyRecommended(profileData > 0)
                                }
                            }
                        }

                    }, {
                        view.hideProgress()
                        view.hideSkeleton()
                        Timber.e("getRecommendedRegular %s", it.message)
                    }, {
                        view.hideProgress()
                        view.hideSkeleton()
                    })
        }
    }

    /**
     * When vacsMoment holds items, vacsGeneral refers to that same list, so pages loaded
     * afterwards are appended to it as well. The list is then reloaded from page 0.
     */
    override fun initRecommendedRegular() {
        if (vacsMoment?.isNotEmpty() == true) {
            vacsGeneral = vacsMoment
        }
        getRecommendedRegular(0)
    }

    /**
     * Adds one vacancy to favorites. No progress indicator is shown, and failures are only logged.
     */
    override fun addVacancyToFavorites(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                AddVacancyInFavoriteMutation
                        .builder()
                        .input(AddSeekerFavoriteVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )
        val response = Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        response.subscribe(
                {
                    // Marks the vacancy as a favorite in ViewsCache before the view is asked to
                    // refresh that item.
                    ViewsCache.fav(vacancyId, true)
                    // Creates a fresh Analytics from context instead of using the analytics field.
                    Analytics(context!!).sendAddToFavoriteAnalytics(vacancyId)

                    view.updateVacancyAfterFavorite(vacancyId)
                },
                {
                    Timber.e("addVacancyToFavorites throwable ${it.message}")
                }
        )
    }

    /**
     * Mirrors addVacancyToFavorites: it clears the cached favorite flag and refreshes the item,
     * but sends no analytics and shows no progress.
     */
    override fun removeVacancyFromFavorites(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation
                        .builder()
                        .input(RemoveSeekerFavoriteVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build())
                        .build()
        )

        val response = Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        response.subscribe(
                {
                    ViewsCache.fav(vacancyId, false)
                    view.updateVacancyAfterFavorite(vacancyId)
                },
                {
                    // Failures are only logged, so the cached flag and the view keep their
                    // previous state.
                    Timber.e("removeVacancyFromFavorites %s", it.message)
                }
        )
    }

}
