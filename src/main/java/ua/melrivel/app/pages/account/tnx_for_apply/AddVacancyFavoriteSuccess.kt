/*
 * Handles a successful add-to-favorites response for one vacancy. It marks the vacancy as a
 * favorite in ViewsCache, reports an analytics event while the fragment still has a context, and
 * then asks the fragment's view model to refresh that vacancy. The response's data is not
 * inspected, so any delivered response is treated as success.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import android.content.Context

import com.apollographql.apollo.api.Response

import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.cache.ViewsCache

internal class AddVacancyFavoriteSuccess(
    private val vacancyId: Int,
    private val fragment: ThanksForApplyFragment
) : Function1<Response<AddVacancyInFavoriteMutation.Data>, Unit> {

    override fun invoke(it: Response<AddVacancyInFavoriteMutation.Data>) {
        ViewsCache.fav(vacancyId, true)
        val context = fragment.context
        // The fragment's context is null once the fragment is detached. In that case only the
        // analytics event is skipped, and the cache and view model are still updated.
        if (context != null) {
            Analytics(context)
                .firebaseBundle(
                    "vacancy_add_favorites", "vacancy",
                    "apply_click", vacancyId.toString(), ""
                )
        }
        fragment.viewModel.updateVacancy(vacancyId)
    }
}
