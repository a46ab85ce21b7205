/*
 * Key handler for one code field: Tab advances focus, and Backspace on an empty field moves focus
 * left.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key
import kotlin.jvm.internal.Ref

private class OtpCharKeyHandler(
    private val focusManager: FocusManager,
    private val text: Ref.ObjectRef<String>
) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        if (event.key == Key.Tab) {
            focusManager.moveFocus(FocusDirection.Next)
        }
        // An empty field has nothing to delete, so Backspace moves left instead.
        if (text.element.isEmpty() && event.key == Key.Backspace) {
            focusManager.moveFocus(FocusDirection.Left)
        }
        // Returning false leaves the event unconsumed, so the field still handles it.
        return false
    }
}
