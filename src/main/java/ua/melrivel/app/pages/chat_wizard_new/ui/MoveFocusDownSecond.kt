/*
 * Keyboard action handler for the second field that moves focus down, ignoring the action scope.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Done второго поля перемещает фокус вниз.
 */
internal class MoveFocusDownSecond(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        // The Boolean result of moveFocus is discarded.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
