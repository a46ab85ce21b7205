/*
 * IME action that moves focus to the field below, so pressing Next on one input advances to the
 * following one.
 */
package ua.melrivel.app.pages.feedback

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/** IME Next — перейти к следующему полю. */
class FeedbackMoveDownAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) { focusManager.moveFocus(FocusDirection.Down) }
}
