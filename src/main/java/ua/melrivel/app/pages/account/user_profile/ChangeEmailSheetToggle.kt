/*
 * A Boolean callback that opens the change-email bottom sheet on true and closes it on false,
 * running the suspending show() or hide() in a coroutine on the given scope.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ChangeEmailSheetToggle(
    private val coroutineScope: CoroutineScope,
    private val changeEmailSheetState: ModalBottomSheetState,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // The call returns without waiting for the sheet animation to finish.
        coroutineScope.launch {
            if (show) {
                changeEmailSheetState.show()
            } else {
                changeEmailSheetState.hide()
            }
        }
    }
}
