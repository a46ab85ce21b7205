/*
 * Keyboard-action callback that moves focus to the next focusable element below the current one,
 * so an IME action can step from one input field to the one beneath it.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
