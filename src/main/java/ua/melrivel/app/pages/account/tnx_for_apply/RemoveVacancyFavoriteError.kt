/*
 * Logs a failed remove-from-favorites call through Timber at error level, with the throwable's
 * message.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import timber.log.Timber

internal object RemoveVacancyFavoriteError : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        Timber.e("AddVacancyInFavorite ${it.message}")
    }
}
