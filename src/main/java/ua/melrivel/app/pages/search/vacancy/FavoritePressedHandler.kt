/*
 * Handles the favorite-toggle response on the vacancy page. When data is present, it applies the
 * requested like state to the vacancy and to isLike. When only errors are present, it opens
 * registration. Loading is cleared in every case.
 */
package ua.melrivel.app.pages.search.vacancy

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Response
import ua.melrivel.app.datamodel.VacancyExtended

internal class FavoritePressedHandler(private val extended: VacancyExtended, private val like: Boolean, private val viewModel: VacancyViewModel) : (Response<out Operation.Data>) -> Unit {
    override fun invoke(response: Response<out Operation.Data>) {
        if (response.data  != null) {
          extended.setFav(like)
          viewModel.isLike.setValue(like)
      } else if (response.errors != null) {
          viewModel.openRegisterPage(VacancyFragment.LoginFromType.FAVORITE_FROM_VACANCY)
      }
      viewModel.setLoading(false)
    }
}
