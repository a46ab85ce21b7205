/*
 * Loads the user's favorite vacancies from the GraphQL API and removes selected ones, reporting
 * progress, results and empty states to the view. Loading resets the held list, fetches one page,
 * converts it on the IO thread and hands it to the view on the main thread. Deleting first clears
 * the local favorite marks in ViewsCache, sends a removal mutation, and restores the marks if the
 * request fails. Each request keeps its own disposable, which it disposes in its own success or
 * error callback.
 */
package ua.melrivel.app.pages.account.favorites_vacancies

import android.content.Context

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.rx2.Rx2Apollo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import ua.melrivel.app.GetFavoriteVacanciesQuery
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.api.AplClient
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.storage.cache.ViewsCache
import ua.melrivel.app.type.ListSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.RemoveSeekerFavoriteVacanciesInput
import ua.melrivel.app.type.SeekerFavoriteVacanciesPaginationInput

class FavoritesPresenter(
    private val context: Context?,
    private val view: FavoritesContract.View?
): FavoritesContract.FavoritesPresenter {

    /**
     * Holds the last converted list; it is passed back into the converter as the list to build on,
     * and reset to null before each fresh load.
     */
    private var vacancyList: VacancyList? = null

    private var disposable: Disposable? = null
    private var unFavoriteDisposable: Disposable? = null

    /**
     * The request asks for skip 0 and take PAGE_SIZE, so a single page carries every favorite up
     * to that limit.
     */
    override fun getFavoritesGraphList() {
        vacancyList = null
        view?.showProgress()

        val call =
			AplClient.getProzoraApolloClient().query(
                GetFavoriteVacanciesQuery(
                    ListSeekerFavoriteVacanciesInput.builder()
                        .pagination(
                            SeekerFavoriteVacanciesPaginationInput.builder()
                                .skip(0)
                                .take(PAGE_SIZE)
                                .build()
                        )
                        .build()
                )
            )
        // The response is converted on the IO thread, and only the converted list is handed to the
        // main thread for the view calls.
        val observable = Rx2Apollo.from(call)
			.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
			.map{ response ->
				graphSearchResponseToVacancies(response)
			}.observeOn(AndroidSchedulers.mainThread())

        disposable = observable.subscribe({
            // A null or empty result shows the no-content state instead of an empty list.
            if(it != null && it.count() > 0) {
                view?.setVacancies(it)
            } else {
                view?.showNoContent()
            }
			view?.hideProgress()
            disposable?.dispose()
        }, {
			disposable?.dispose()
			view?.hideProgress()
			view?.showNoContent()
            Timber.e("searchGraphQL ${it.message}")
        })
    }

    /**
     * Stores the converted list in vacancyList as well as returning it; this runs on the IO
     * thread.
     */
    private fun graphSearchResponseToVacancies(response: Response<GetFavoriteVacanciesQuery.Data>): VacancyList? {
        vacancyList = VacancyList.graphFavoriteResponseToVacancies(context, vacancyList, response)
        return vacancyList
    }

    private fun setFavToLocalStorage(vacancyList: VacancyList?) {
        vacancyList?.let {
            if(vacancyList.count() != 0) {
                val size = vacancyList.count()
                for (i in 0 until size) {
                    if(vacancyList[i]!!.id != 0) {
                        ViewsCache.fav(vacancyList[i]!!.id, true)
                    }
                }
            }
        }
    }

    /**
     * The cache is unmarked before the request is sent and is re-marked if it fails.
     */
    override fun deleteFavorite(vacancyIdList: List<Int>) {
        view?.showProgress()

		// The mutation takes the vacancy ids as strings, so each Int id is converted while its
		// cache mark is cleared in the same pass.
		val idList = mutableListOf<String>()
        vacancyIdList.forEach {
			idList.add(it.toString())
			ViewsCache.fav(it, false)
        }

        val call =
			AplClient.getProzoraApolloClient().mutate(
                RemoveVacancyFromFavoriteMutation.builder()
                    .input(
                        RemoveSeekerFavoriteVacanciesInput.builder()
                            .vacancyIds(idList)
                            .build()
                    ).build()
            )

        val observable = Rx2Apollo.from(call)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        unFavoriteDisposable = observable.subscribe({
            // Takes the second component of the Apollo response; the view removes the items only
            // when it is present.
            val (_, data) = it
			if (data != null) {
				view?.deleteFavoritesVacancy(vacancyIdList)
			}
            view?.hideProgress()
            unFavoriteDisposable?.dispose()
        },{
            // Id 0 is skipped when restoring marks.
            vacancyIdList.forEach {
                if (it != 0) {
                    ViewsCache.fav(it, true)
                }
            }
            Timber.e("deleteFavorite ${it.message}")
            view?.hideProgress()
            unFavoriteDisposable?.dispose()
        })
    }

    companion object{
        /**
         * A single request of this size loads the whole favorites list at once.
         */
        private const val PAGE_SIZE = 999
    }
}
