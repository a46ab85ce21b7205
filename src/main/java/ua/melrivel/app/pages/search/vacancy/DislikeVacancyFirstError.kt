/*
 * First error callback for disliking a vacancy; it logs the throwable's message through Timber.
 */
package ua.melrivel.app.pages.search.vacancy

import timber.log.Timber

internal object DislikeVacancyFirstError : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Timber.e("DislikeVacancy ${t.message}")
    }
}
