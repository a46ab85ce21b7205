/*
 * Focus listener that logs a describe-click analytics event whenever focus is gained; losing focus
 * logs nothing.
 */
package ua.melrivel.app.pages.feedback

import androidx.compose.ui.focus.FocusState

/** Аналитика при фокусе на описании проблемы. */
class FeedbackDescribeFocusListener(private val page: FeedbackPage) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        if (it.hasFocus) page.callbacks.analytics.firebaseBundle("feedback", "click", "describe")
    }
}
