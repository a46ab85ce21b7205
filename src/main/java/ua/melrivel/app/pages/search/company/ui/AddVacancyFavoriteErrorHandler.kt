/*
 * Logs a failed add-to-favorites call as an error with the throwable's message.
 */
package ua.melrivel.app.pages.search.company.ui

import timber.log.Timber

class AddVacancyFavoriteErrorHandler : Function1<Throwable, Unit> {
   override operator fun invoke(th: Throwable) {
      Timber.e("AddVacancyInFavorite ${th.message}")
   }
}
