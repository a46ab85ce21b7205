/*
 * Keyboard-action callback that moves focus to the next focusable element below the current one.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class FocusDownOnNext(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        // If nothing focusable lies below, focus stays where it is and the returned result is
        // discarded.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
