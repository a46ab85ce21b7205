/*
 * Holds a (Throwable) -> Unit handler that logs the throwable's message via Timber, using the same
 * addNewLanguage prefix as SaveExperienceLanguageErrorLogger.
 */
package ua.melrivel.app.pages.cv.experience

import timber.log.Timber

internal object UpdateExperienceLanguageErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("addNewLanguage ${throwable.message}")
    }
}
