/*
 * Success callback for the remove-from-favorite mutation on a list item; it clears the favorite
 * flag in ViewsCache and updates that vacancy in the view model's list.
 */
package ua.melrivel.app.pages.search.vacancy

import com.apollographql.apollo.api.Response
import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.storage.cache.ViewsCache

internal class RemoveListVacancyFavoriteSuccess(
    private val vacancyId: Int,
    private val viewModel: VacancyViewModel
) : (Response<RemoveVacancyFromFavoriteMutation.Data>) -> Unit {
    override fun invoke(response: Response<RemoveVacancyFromFavoriteMutation.Data>) {
        // A response that carries only errors changes neither the cache nor the list.
        if (response.data != null) {
            ViewsCache.fav(vacancyId, false)
            viewModel.updateListVacancyAfterFavorite(vacancyId)
        }
    }
}
