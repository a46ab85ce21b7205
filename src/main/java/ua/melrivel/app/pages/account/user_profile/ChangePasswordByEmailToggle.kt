/*
 * A Boolean callback for the change-password-by-email bottom sheet: true runs show(), false runs
 * hide(), each in a new coroutine launched on the given scope because both calls suspend.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ChangePasswordByEmailToggle(
    private val coroutineScope: CoroutineScope,
    private val changePasswordByEmailState: ModalBottomSheetState,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        // Invoking returns immediately, before the animation finishes.
        coroutineScope.launch {
            if (show) {
                changePasswordByEmailState.show()
            } else {
                changePasswordByEmailState.hide()
            }
        }
    }
}
