/*
 * Error callback for adding a list vacancy to favorites; it logs the throwable's message through
 * Timber at error level.
 */
package ua.melrivel.app.pages.search.vacancy

import timber.log.Timber

internal object AddListVacancyFavoriteError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("AddVacancyInFavorite ${throwable.message}")
    }
}
