/*
 * Moves keyboard focus one field down on a keyboard action, matching the other two FocusDown
 * handlers; the scope goes unused.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class FocusDownThird(
    private val focusManager: FocusManager
) : Lambda<Unit>(1), Function1<KeyboardActionScope, Unit> {

    override fun invoke(scope: KeyboardActionScope) {
        // The direction chooses the target by where it sits on screen.
        focusManager.moveFocus(FocusDirection.Down)
    }
}
