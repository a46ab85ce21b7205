/*
 * Removes focus from whatever element the given FocusManager currently focuses, as a callback.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.ui.focus.FocusManager

class ClearFocusAction(private val focusManager: FocusManager) : () -> Unit {
    override fun invoke() {
        focusManager.clearFocus()
    }
}
