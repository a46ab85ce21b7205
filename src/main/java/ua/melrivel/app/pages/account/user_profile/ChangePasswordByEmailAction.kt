/*
 * Hides the change-password-by-email bottom sheet when invoked as a plain no-argument callback.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ChangePasswordByEmailAction(
    private val coroutineScope: CoroutineScope,
    private val changePasswordByEmailState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // hide() suspends while the sheet animates, so it runs inside a launched coroutine.
        coroutineScope.launch {
            changePasswordByEmailState.hide()
        }
    }
}
