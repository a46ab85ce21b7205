/*
 * Loads the seeker's disliked vacancies page by page over GraphQL and sends restore requests,
 * reporting results to the view. Each load skips as many vacancies as dislikedVacancyList already
 * holds and merges the response into that field on an IO thread. It then shows the list or the
 * empty screen on the main thread. A restore sends one vacancy id and, on success, asks the view
 * to remove that row.
 */
package ua.melrivel.app.pages.home.recomended.recommended_dislike

import android.content.Context

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.GetDislikedVacanciesQuery
import ua.melrivel.app.UndislikeVacancyMutation
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.type.ListSeekerDislikedVacanciesInput
import ua.melrivel.app.type.SeekerDislikedVacanciesPaginationInput
import ua.melrivel.app.type.UndislikeSeekerVacanciesInput

class DislikedRecommendedPresenter constructor(private val context: Context,
                                               private val view: DislikedRecommendedContract.View)
    : DislikedRecommendedContract.DislikedRecommendedPresenter {
    private val preferencesPaperDB = SharedPreferencesPaperDB
    private var dislikeDisposable: Disposable? = null
    private var disposable: Disposable? = null
    /**
     * Accumulated list shared by all loads; it sets the next offset and is what the view receives.
     */
    private var dislikedVacancyList: VacancyList? = null

    override fun getDislikedRecommendedGraphList() {
        //получаем данные пользователя
        val accountUserId = SharedPreferencesPaperDB.getAccountUserId()


        //уточняем список с какой вакансии получить следующие
        val lastVacancyNumber = dislikedVacancyList?.count() ?: 0

        //если мы авторизованы подгружаем рекомендованные
        if (accountUserId != 0) {
            view.showProgress()
            val observable = AplClient.getProzoraApolloClient().query(GetDislikedVacanciesQuery(ListSeekerDislikedVacanciesInput.builder().pagination(SeekerDislikedVacanciesPaginationInput.builder().skip(lastVacancyNumber).take(PAGE_SIZE).build()).build()))

            val queryCall = Rx2Apollo.from(observable)
            // Parsing and merging run on an IO thread; only the view calls move to the main
            // thread.
            queryCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { response -> graphSearchResponseToVacancies(response) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { _ ->
                        if (dislikedVacancyList != null) {
                            // The emitted value is ignored and the field set during map is read
                            // instead, so a null or empty list shows the empty screen.
                            val vacancyList = dislikedVacancyList
                            if (vacancyList!!.count() > 0) {
                                view.setDislikedRecommendedList(vacancyList)
                            } else {
                                view.showEmptyScreen()
                            }
                        } else {
                            view.showEmptyScreen()
                        }
                        view.hideProgress()
                        disposable?.dispose() },
                    { e ->
                        run {
                            disposable?.dispose()
                            view.hideProgress()
                            // On failure, rows already shown stay; the empty screen appears only
                            // if nothing has been loaded.
                            if ((dislikedVacancyList?.count() ?: 0) == 0) {
                                view.showEmptyScreen()
                            }
                            Timber.e("getDislikedRecommendedGraphList ${e.message}")
                        }
                    }
                ).also {
                    disposable = it
                }
        } else {
            // When the stored user id is 0, no request is made and the empty screen is shown.
            view.showEmptyScreen()
        }
    }

    private fun graphSearchResponseToVacancies(response: Response<GetDislikedVacanciesQuery.Data>): VacancyList? {
        // The current list goes in with the response, and whatever comes back replaces the shared
        // field.
        dislikedVacancyList = VacancyList.graphDislickedResponseToVacancies(context, dislikedVacancyList, response)
        return dislikedVacancyList
    }

    override fun restoreDislikedVacancy(vacancyId: Int) {
        // Only a user id above zero sends the mutation; otherwise nothing happens and the view is
        // not told.
        if (preferencesPaperDB.getAccountUserId() > 0) {


            // The mutation takes a list of string ids; here it carries only the one vacancy.
            val undislikeSeekerVacancies = UndislikeSeekerVacanciesInput.builder().vacancyIds(listOf(vacancyId.toString())).build()

            val queryCall = AplClient.getProzoraApolloClient().mutate(UndislikeVacancyMutation(undislikeSeekerVacancies))

            // Kept local so each callback disposes its own subscription; it is assigned in also,
            // after subscribe returns.
            var restoreDisposable: Disposable? = null
            val observable = Rx2Apollo.from(queryCall)
            observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            {  response ->
                                view.deleteItemWithToast(vacancyId)
                                restoreDisposable?.dispose()
                            },
                            { e ->
                                restoreDisposable?.dispose()
                                // A failed restore is only logged, so the row stays on the page.
                                Timber.e("DislikeVacancy ${e.message}")
                            }
                    ).also {
                        restoreDisposable = it
                        dislikeDisposable = it
                    }

        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }


}
