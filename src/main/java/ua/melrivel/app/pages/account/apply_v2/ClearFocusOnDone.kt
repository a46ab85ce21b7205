/*
 * Keyboard-action callback that clears focus from whichever field holds it, which ends editing
 * when Done is pressed.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {

    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
