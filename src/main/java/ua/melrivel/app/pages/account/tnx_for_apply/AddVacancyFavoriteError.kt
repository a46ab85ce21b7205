/*
 * Logs a failed add-to-favorites call through Timber at error level, including the throwable's
 * message.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import timber.log.Timber

internal object AddVacancyFavoriteError : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        Timber.e("AddVacancyInFavorite ${it.message}")
    }
}
