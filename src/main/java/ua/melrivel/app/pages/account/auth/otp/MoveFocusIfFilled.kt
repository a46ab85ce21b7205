/*
 * Moves focus to the next field once the shared text is non-empty.
 */
package ua.melrivel.app.pages.account.auth.otp

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.Ref

private suspend fun moveFocusIfFilled(text: Ref.ObjectRef<String>, focusManager: FocusManager) {
    if (text.element.isNotEmpty()) {
        try {
            // Exceptions from the move are caught and ignored, so the caller never sees them.
            focusManager.moveFocus(FocusDirection.Next)
        } catch (@Suppress("SwallowedException") e: Exception) {
        }
    }
}
