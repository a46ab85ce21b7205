/*
 * Handles the response to a remove-from-favorites mutation by marking the vacancy as not favorite
 * in ViewsCache and refreshing it.
 */
package ua.melrivel.app.pages.search.company.ui

import com.apollographql.apollo.api.Response
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.storage.cache.ViewsCache

internal class RemoveVacancyFavoriteCallback(
    private val vacancyId: Int,
    private val page: CompanyPage,
) : (Response<RemoveVacancyFromFavoriteMutation.Data>) -> Unit {

    override fun invoke(response: Response<RemoveVacancyFromFavoriteMutation.Data>) {
        // A null data field means nothing is changed.
        if (response.data != null) {
            ViewsCache.fav(vacancyId, false)
            page.viewModel.updateVacancy(vacancyId)
        }
    }

}
