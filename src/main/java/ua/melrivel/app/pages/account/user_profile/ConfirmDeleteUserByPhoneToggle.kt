/*
 * Shows the confirm-delete-user-by-phone bottom sheet when passed true and hides it when passed
 * false.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmDeleteUserByPhoneToggle(
    private val coroutineScope: CoroutineScope,
    private val confirmDeleteUserByPhoneState: ModalBottomSheetState
) : (Boolean) -> Unit {
    override fun invoke(listVisible: Boolean) {
        // show() and hide() suspend while the sheet animates, so each call launches a coroutine.
        coroutineScope.launch {
            if (listVisible) confirmDeleteUserByPhoneState.show()
            else confirmDeleteUserByPhoneState.hide()
        }
    }
}
