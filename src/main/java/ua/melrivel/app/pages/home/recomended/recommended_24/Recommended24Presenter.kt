/*
 * Loads paged vacancy recommendations for one screen and handles favorite, unfavorite and dislike
 * actions, handing results to a Recommended24Contract.View. Construction injects dependencies and
 * requests the first page at once. Later pages go through getRecommended, which merges them based
 * on the current size of vacsRegular and on whether vacsGeneral is set. Favorite and dislike
 * changes are sent as Apollo GraphQL mutations on an IO thread. ViewsCache and the view change on
 * the main thread only after the server succeeds, and failures are only logged.
 */
package ua.melrivel.app.pages.home.recomended.recommended_24

import android.content.Context
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.activities.MelrivelApplication
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.home.recomended.models.Vacancy
import ua.melrivel.app.pages.home.recomended.recommended_regular.Recommended24Contract
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput
import javax.inject.Inject

class Recommended24Presenter(private val context: Context?, private val view: Recommended24Contract.View) : Recommended24Contract.Recommended24Presenter {

    private val analytics: Analytics?

    @JvmField
    @Inject
    var preferencesPaperDB: SharedPreferencesPaperDB? = null

    private val recommendedNearList: VacancyList? = null

    private var vacsMoment: MutableList<Vacancy>? = null
    /**
     * When non-null, this list is shown instead of vacsRegular, and every later page is appended
     * to it as well.
     */
    private var vacsGeneral: MutableList<Vacancy>? = null
    /**
     * Accumulated recommended pages; its size at request time decides between replacing and
     * appending.
     */
    private var vacsRegular: MutableList<Vacancy>? = null

    /**
     * Allows a single automatic retry after an empty response; nothing here sets it back to false.
     */
    private var isSecondRequest = false

    init {
        // Injection must come before getRecommended on the next lines, because that call
        // dereferences preferencesPaperDB with !!.
        MelrivelApplication.get(context).appComponent.inject(this)
        // With a null context, analytics stays null and the recommended request sends a null
        // visitor cookie.
        analytics = if (context != null) Analytics(context) else null
        getRecommended(0)
    }

    /**
     * Удаляет вакансию из избранного
     */
    override fun removeVacancyFromFavorites(vacancyId: Int) {
        // The mutation takes a list of string ids, so the single int id is wrapped and converted.
        val call = AplClient.getProzoraApolloClient()
                .mutate(RemoveVacancyFromFavoriteMutation.builder().input(RemoveSeekerFavoriteVacanciesInput.builder()
                        .vacancyIds(listOf(vacancyId.toString()))
                        .build())
                        .build())
        // Work runs on the IO scheduler and results arrive on the main thread, so the view is
        // touched only on the UI thread.
        Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataAddVacancyFavorite ->
                    ViewsCache.fav(vacancyId, false)
                    // Reached only on success; on error neither the cache nor the view changes.
                    view.updateVacancyAfterFavorite(vacancyId)
                }, { t ->
                    Timber.e("removeVacancyFromFavorites %s", t.message)
                })
    }


    /**
     * Добавляет вакансию в избранное
     */
    override fun addVacancyToFavorites(vacancyId: Int) {
        val call = AplClient.getProzoraApolloClient()
                .mutate(AddVacancyInFavoriteMutation.builder().input(AddSeekerFavoriteVacanciesInput.builder()
                        .vacancyIds(listOf(vacancyId.toString()))
                        .build())
                        .build())
        Rx2Apollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataAddVacancyFavorite ->
                    ViewsCache.fav(vacancyId, true)
                    Analytics(context!!).sendAddToFavoriteAnalytics(vacancyId)
                    view.updateVacancyAfterFavorite(vacancyId)
                }) { throwable -> Timber.e("addVacancyToFavorites throwable " + throwable.message) }
    }

    /**
     * Если есть моментальные вакансии, они становятся общим списком, к которому добавляется рекомендед
     */
    override fun initRecommended() {
        if (vacsMoment!!.isNotEmpty()) {
            // This assigns the same list object, so later addAll calls on vacsGeneral also grow
            // vacsMoment.
            vacsGeneral = vacsMoment
        }
        // The fetched page is appended to vacsGeneral, so recommendations follow the moment
        // vacancies.
        getRecommended(0)
    }

    /**
     * Общий рекомендед
     */
    override fun getRecommended(page: Int) {
        // The first page shows a skeleton and later pages show a progress indicator.
        if (page > 0) {
            view.showProgress()
        } else {
            view.showSkeleton()
        }
        val appVisitorCookie = analytics?.gaCid
        val accountUserId = preferencesPaperDB!!.getAccountUserId()
        // This is an item count, not a page number, captured before the request; for example,
        // after one full page it is 20 and the next page is appended.
        val prevPage = if (vacsRegular != null) vacsRegular!!.size else 0
        Api.getRecommendedApi().getRecommendedUserProfileAll(accountUserId, appVisitorCookie, 0, "aid_from_push", page, PAGE_SIZE, DictionaryUtils.getLanguage(), true)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.isSuccessful) {
                        if (response.body() != null && !response.body()!!.documents.isNullOrEmpty()) {
                            // With no general list, only vacsRegular is shown; otherwise
                            // vacsRegular is kept up to date and vacsGeneral is displayed.
                            if (vacsGeneral == null) {
                                if (prevPage == 0) {
                                    vacsRegular = response.body()!!.documents
                                } else if (vacsRegular != null) {
                                    vacsRegular!!.addAll(response.body()!!.documents)
                                }
                                view.setRecommended(vacsRegular, response.body()!!.total)
                            } else {
                                if (prevPage == 0) {
                                    vacsRegular = response.body()!!.documents
                                } else {
                                    // Safe to dereference here because prevPage is positive only
                                    // when vacsRegular was non-null.
                                    vacsRegular!!.addAll(response.body()!!.documents)
                                }
                                vacsGeneral!!.addAll(response.body()!!.documents)
                                view.setRecommended(vacsGeneral, response.body()!!.total)
                            }
                        } else {
                            // пустой ответ: один повторный запрос, затем пустое состояние
                            if (!isSecondRequest) {
                                isSecondRequest = true
                                // Retries the same page; prevPage is recomputed, but vacsRegular
                                // has not changed.
                                getRecommended(page)
                            } else if (prevPage == 0) {
                                view.emptyRecommended(accountUserId > 0)
                            }
                        }
                    } else {
                        // An HTTP error is logged; only a first-page failure switches to the empty
                        // state.
                        Timber.e("getRecommendedNew24 code %d", response.code())
                        if (prevPage == 0) {
                            view.emptyRecommended(accountUserId > 0)
                        }
                    }
                }, { throwable ->
                    view.hideProgress()
                    // On error the completion callback does not run, so both indicators are hidden
                    // here too.
                    view.hideSkeleton()
                    Timber.e("getRecommendedNew24 %s", throwable.message)
                }, {
                    // On completion both indicators are hidden, including after an unsuccessful
                    // response.
                    view.hideProgress()
                    view.hideSkeleton()
                })
    }

    /**
     * Отмечает вакансию как дизлайкнутую
     */
    override fun dislikeVacancy(vacancyId: Int) {
        val dislikeVacancyMutation = AplClient.getProzoraApolloClient()
                .mutate(DislikeVacancyMutation.builder().input(DislikeSeekerVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build()).build())
        // Progress is shown before subscribing and hidden in both callbacks.
        view.showProgress()
        Rx2Apollo.from(dislikeVacancyMutation)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dataDislike ->
                    view.deleteVacancyAfterDisliked(vacancyId)
                    // The view removes the item only after the server accepts the dislike.
                    view.hideProgress()
                }) { throwable ->
                    view.hideProgress()
                    Timber.e("dislikeVacancy throwable " + throwable.message)
                }
    }

    companion object {
        /**
         * Item count requested per page, so each appended page adds at most 20 vacancies.
         */
        const val PAGE_SIZE = 20
    }
}
