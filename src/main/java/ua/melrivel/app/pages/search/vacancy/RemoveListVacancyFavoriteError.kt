/*
 * Error callback for removing a list vacancy from favorites; it logs the throwable's message
 * through Timber at error level.
 */
package ua.melrivel.app.pages.search.vacancy

import timber.log.Timber

internal object RemoveListVacancyFavoriteError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("AddVacancyInFavorite ${throwable.message}")
    }
}
