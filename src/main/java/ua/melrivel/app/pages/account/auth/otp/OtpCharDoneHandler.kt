/*
 * Keyboard action handler that clears all focus when invoked, ignoring the action scope it
 * receives.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class OtpCharDoneHandler(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
