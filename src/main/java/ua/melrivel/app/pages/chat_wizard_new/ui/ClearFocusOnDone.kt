/*
 * Keyboard-action callback that clears the current focus; its body is the same as ClearFocus and
 * it never reads the scope.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDone(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
