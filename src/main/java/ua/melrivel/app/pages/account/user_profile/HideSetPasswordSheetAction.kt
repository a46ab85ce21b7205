/*
 * Wraps hiding of one modal bottom sheet as a no-argument callback.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class HideSetPasswordSheetAction(
    private val coroutineScope: CoroutineScope,
    private val setPasswordSheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * hide suspends while the sheet animates, so it runs in a new coroutine in the given scope and
     * invoke returns at once; cancelling that scope stops the hide.
     */
    override fun invoke() {
        coroutineScope.launch {
            setPasswordSheetState.hide()
        }
    }
}
