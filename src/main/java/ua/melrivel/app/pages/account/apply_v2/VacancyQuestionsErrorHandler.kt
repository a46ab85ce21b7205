/*
 * Logs vacancy-questions failures at error level through Timber, keeping only the exception
 * message.
 */
package ua.melrivel.app.pages.account.apply_v2

import timber.log.Timber

internal object VacancyQuestionsErrorHandler : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.e("getVacancyQuestionsGraph " + e.message)
    }
}
