/*
 * Pages through vacancies for a CV. It first asks the GraphQL client for vacancies similar to the
 * resume in cvId, 40 per page. When a page comes back empty it sets isAll and switches to regular
 * recommendations from a REST API, 20 per page. Both paths fill vacancyStateList and clear
 * progressState, and loadNextPage uses isAll to pick which page counter to advance. Favorite and
 * dislike actions send GraphQL mutations and then update that same list in place.
 */
package ua.melrivel.app.pages.cv.recomended

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.DislikeVacancyMutation
import ua.melrivel.app.GetSimilarVacanciesQuery
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.api.Api
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.AddSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.DislikeSeekerVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput

class RecomendedCvViewModel : ViewModel() {
    val userId = SharedPreferencesPaperDB.getAccountUserId()
    /**
     * recomPage starts at 0 while cvRecomPage starts at 1; each is incremented only by
     * loadNextPage, on its own branch.
     */
    var recomPage = 0
    var cvRecomPage = 1
    /**
     * Set once the similar-vacancies query gives a null or empty page; from then on loadNextPage
     * uses regular recommendations.
     */
    var isAll: Boolean = false
    var cvId: String? = null
    var vacancyStateList = mutableStateListOf<Vacancy>()
    var result = mutableStateOf(false)
    var isShowHeader = mutableStateOf(false)
    var progressState = mutableStateOf(true)
    var title = mutableStateOf("")
    /**
     * Holds only the latest getRecoms subscription; the regular-recommendation and mutation
     * subscriptions are not stored here, so onCleared disposes only this one.
     */
    var disposable: Disposable? = null

    fun getRecoms(context: Context) {
        disposable = Rx2Apollo.from(AplClient.getProzoraApolloClient().query(
                GetSimilarVacanciesQuery.builder().resumeId(cvId.orEmpty())
                    .page(cvRecomPage).count(40).build())
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            .map { response ->
                graphSearchResponseToVacancies(response.data?.similarVacancies()?.byResume()?.items())
            }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ vacancies ->
                // No similar vacancies for the CV: fall back to regular recommendations
                if (vacancies == null || vacancies.isEmpty()) {
                    // The regular request uses the current recomPage, which is 0 the first time,
                    // and isAll is set right after on the main thread, before that request
                    // answers.
                    getRecommendedRegular(context)
                    isAll = true
                } else {
                    result.value = true
                    progressState.value = false
                }
            },
                {
                    // An error only stops the progress indicator; result and isAll stay as they
                    // were, so the next loadNextPage asks for the following CV page.
                    progressState.value = false
                })
    }

    /**
     * Maps each item to its vacancy fragment and passes those, together with vacancyStateList, to
     * VacancyList.graphSimilarResponseToVacancies; a null item list passes a null fragment list.
     */
    private fun graphSearchResponseToVacancies(
        response: List<GetSimilarVacanciesQuery.Item>?
    ) = VacancyList.graphSimilarResponseToVacancies(
        vacancyStateList, response?.map { it.fragments().vacancyItemFragment() }
    )

    private fun getRecommendedRegular(context: Context) {
        val aId = Analytics(context).gaCid
        val count = 20
        // size is captured before the request, but both branches below add the documents in the
        // same way, so it does not change what ends up in the list.
        val size = vacancyStateList.size
        (
            if (userId > 0) {
                // Used when userId is above 0; otherwise the older endpoint below is called, keyed
                // only by the analytics client id.
                Api.getRecommendedApi().getRecommendedUserProfileAll(
                    userId, aId, 0, "aid_recomtab_boost", recomPage,
                    count, DictionaryUtils.getLanguage(), false
                )
            } else {
                Api.getRecommendedApi().getRecommendedUserProfileAllOld(
                    aId, 0, "aid_recomtab_boost", recomPage,
                    count, DictionaryUtils.getLanguage()
                )
            }
        ).subscribeOn(
            rx.schedulers.Schedulers.io()
        ).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe({
                // An empty response shows the list as it is (the empty state when nothing was
                // loaded); an unsuccessful one only stops the progress, as a failed request does.
                if (it.isSuccessful && it.body() != null && it.body()!!.documents.isNotEmpty()) {
                    if (size == 0) {
                        vacancyStateList.addAll(it.body()!!.documents.map {
                            // Each document is written into a fresh Bundle, and the Vacancy is
                            // built from that Bundle and the context.
                            Vacancy(context, Bundle().also { bundle -> it.saveTo(bundle) })
                        }.toMutableList())
                    } else {
                        vacancyStateList.addAll(it.body()!!.documents.map {
                            Vacancy(context, Bundle().also { bundle -> it.saveTo(bundle) })
                        }.toMutableList())
                    }
                }
                progressState.value = false
                // result turns true even when a successful body has no documents, so the screen
                // leaves loading for the list as it stands.
                if (it.isSuccessful) result.value = true
            }, {
                progressState.value = false
                Timber.e("getRecommendedRegular %s", it.message)
            })
    }

    /**
     * Example: the second CV page comes back empty, so isAll becomes true while recomPage is still
     * 0; the first call here then raises recomPage to 1 and loads that regular page.
     */
    fun loadNextPage(context: Context) {
        if (isAll) {
            recomPage++
            getRecommendedRegular(context)
        } else {
            cvRecomPage++
            getRecoms(context)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the latest similar-vacancies request so it cannot write to this ViewModel's state
        // after it is cleared.
        disposable?.dispose()
        disposable = null
    }

    fun removeListVacancyFavorite(vacancyId: Int) {
        Rx2Apollo.from(
            AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation.builder()
                    .input(
                        RemoveSeekerFavoriteVacanciesInput.builder()
                            .vacancyIds(listOf(vacancyId.toString())).build()
                    ).build()
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // ViewsCache and the list are updated only when the response carries data; a
                // response without data is ignored.
                it.data?.let {
                    ViewsCache.fav(vacancyId, false)
                    updateVacancy(vacancyId)
                }
            },
                {
                    Timber.e("AddVacancyInFavorite ${it.message}")
                })
    }

    fun addListVacancyToFavorites(vacancyId: Int?) {
        vacancyId?.let {
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    AddVacancyInFavoriteMutation.builder()
                        .input(
                            AddSeekerFavoriteVacanciesInput.builder()
                                .vacancyIds(listOf(vacancyId.toString())).build()
                        ).build()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // This runs on any successful emission, without checking the response data,
                    // unlike the removal path.
                    ViewsCache.fav(vacancyId, true)
                    updateVacancy(vacancyId)
                }, {
                    Timber.e("AddVacancyInFavorite ${it.message}")
                })
        }
    }

    /**
     * Removing the same object and inserting it again at its old index makes the snapshot state
     * list report a change, so observers such as Compose recompose that item even though the
     * object itself is unchanged.
     */
    fun updateVacancy(vacancyId: Int) {
        val vacancy = vacancyStateList.find { it.id == vacancyId }
        vacancy?.let {
            val position = vacancyStateList.indexOf(vacancy)
            vacancyStateList.remove(vacancy)
            vacancyStateList.add(position, vacancy)
        }
    }

    fun dislikeListVacancy(vacancyId: Int?) {
        vacancyId?.let {
            // The vacancy leaves the list before the request is sent; if the mutation fails, this
            // is only logged and the item is not put back.
            removeVacancyFromList(vacancyId)
            Rx2Apollo.from(
                AplClient.getProzoraApolloClient().mutate(
                    DislikeVacancyMutation.builder()
                        .input(
                            DislikeSeekerVacanciesInput.builder()
                                .vacancyIds(listOf(vacancyId.toString())).build()
                        ).build()
                )
            ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The returned data is read but not used.
                    it.data
                },
                    {
                        Timber.e("DislikeVacancy ${it.message}")
                    })
        }
    }

    /**
     * Removes the first vacancy with a matching id; if none matches, the list is left unchanged.
     */
    private fun removeVacancyFromList(vacancyId: Int) {
        val vacancy = vacancyStateList.find { it.id == vacancyId }
        vacancy?.let {
            vacancyStateList.remove(vacancy)
        }
    }
}
