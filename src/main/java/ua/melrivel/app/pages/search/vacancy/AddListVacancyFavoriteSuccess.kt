/*
 * Success callback for the add-to-favorite mutation on a list item. It marks the vacancy as a
 * favorite in ViewsCache, then asks the view model to update that vacancy in the list; the
 * response's data and errors are not read.
 */
package ua.melrivel.app.pages.search.vacancy

import com.apollographql.apollo.api.Response
import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.storage.cache.ViewsCache

internal class AddListVacancyFavoriteSuccess(
    private val vacancyId: Int,
    private val viewModel: VacancyViewModel
) : (Response<AddVacancyInFavoriteMutation.Data>) -> Unit {
    override fun invoke(response: Response<AddVacancyInFavoriteMutation.Data>) {

        ViewsCache.fav(vacancyId, true)
        viewModel.updateListVacancyAfterFavorite(vacancyId)
    }
}
