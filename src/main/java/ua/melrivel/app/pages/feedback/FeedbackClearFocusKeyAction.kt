/*
 * Keyboard action that clears focus from whichever field holds it, ignoring the action scope it
 * receives.
 */
package ua.melrivel.app.pages.feedback

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/** Действие клавиатуры — снять фокус. */
class FeedbackClearFocusKeyAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) { focusManager.clearFocus() }
}
