/*
 * Runs when the add-to-favorites mutation returns for one vacancy. It marks the vacancy as a
 * favorite in the views cache, logs an analytics event and refreshes that vacancy through the
 * page's view model.
 */
package ua.melrivel.app.pages.search.company.ui

import com.apollographql.apollo.api.Response

import ua.melrivel.app.AddVacancyInFavoriteMutation
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.storage.cache.ViewsCache

class AddVacancyFavoriteCallback(
    private val vacancyId: Int,
    private val page: CompanyPage
) : Function1<Response<AddVacancyInFavoriteMutation.Data>, Unit> {
   override operator fun invoke(response: Response<AddVacancyInFavoriteMutation.Data>) {
      ViewsCache.fav(vacancyId, true);
      // Analytics needs a context, so without one the event is skipped while the cache and view
      // model updates still run.
      page.context?.let {
         Analytics(it).firebaseBundle(
            "vacancy_add_favorites",
            "vacancy",
            "apply_click",
            vacancyId.toString(),
            ""
         )
      }
      page.viewModel.updateVacancy(vacancyId)
   }
}
