/*
 * Applies a remove-from-favorites response for one vacancy by clearing its favorite flag in
 * ViewsCache and refreshing it through the fragment's view model.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import com.apollographql.apollo.api.Response

import ua.melrivel.app.RemoveVacancyFromFavoriteMutation
import ua.melrivel.app.storage.cache.ViewsCache

internal class RemoveVacancyFavoriteSuccess(
    private val vacancyId: Int,
    private val fragment: ThanksForApplyFragment
) : Function1<Response<RemoveVacancyFromFavoriteMutation.Data>, Unit> {

    override fun invoke(it: Response<RemoveVacancyFromFavoriteMutation.Data>) {
        val data = it.data
        // A response without data, such as one carrying only GraphQL errors, leaves both the cache
        // and the view model unchanged.
        if (data != null) {
            ViewsCache.fav(vacancyId, false)
            fragment.viewModel.updateVacancy(vacancyId)
        }
    }
}
