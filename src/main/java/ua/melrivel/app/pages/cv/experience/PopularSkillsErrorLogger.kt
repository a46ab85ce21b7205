/*
 * Holds a (Throwable) -> Unit handler that logs the throwable's message at error level via Timber,
 * prefixed with getPopularSkills.
 */
package ua.melrivel.app.pages.cv.experience

import timber.log.Timber

internal object PopularSkillsErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e("getPopularSkills ${throwable.message}")
    }
}
