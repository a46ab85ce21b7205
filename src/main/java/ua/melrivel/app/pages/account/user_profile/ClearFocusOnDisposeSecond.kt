/*
 * Builds the body of a disposable effect that clears focus when that effect is disposed.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDisposeSecond(private val focusManager: FocusManager) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * Nothing runs at setup; clearFocus runs only later, when the effect leaves composition or
     * restarts on changed keys.
     */
    override fun invoke(disposableEffectScope: DisposableEffectScope) = disposableEffectScope.onDispose {
        focusManager.clearFocus()
    }
}
