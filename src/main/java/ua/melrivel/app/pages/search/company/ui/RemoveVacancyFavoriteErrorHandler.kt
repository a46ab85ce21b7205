/*
 * Logs an error's message through Timber and drops it; a null message prints as "null".
 */
package ua.melrivel.app.pages.search.company.ui

import timber.log.Timber

internal object RemoveVacancyFavoriteErrorHandler : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("AddVacancyInFavorite " + throwable.message)
    }
}
