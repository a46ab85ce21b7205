/*
 * Keyboard-action callback for the phone field that moves focus to the next field below, so
 * pressing Next advances to the description box.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class MoveFocusDownOnPhoneDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
