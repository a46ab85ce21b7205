/*
 * Hides a modal bottom sheet from a no-argument callback, then clears focus.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class HideSetEmailSheetAction(
    private val coroutineScope: CoroutineScope,
    private val setEmailState: ModalBottomSheetState,
    private val focusManager: FocusManager
) : () -> Unit {
    /**
     * Runs in a new coroutine so invoke returns at once while hide suspends.
     */
    override fun invoke() {
        coroutineScope.launch {
            setEmailState.hide()
            // Reached only after hide finishes; if hide is cancelled or throws, focus stays where
            // it was.
            focusManager.clearFocus()
        }
    }
}
