/*
 * Keyboard-action callback that clears the current focus through the supplied FocusManager,
 * behaving the same as ClearFocusOnDoneAction.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnSubmitAction(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
