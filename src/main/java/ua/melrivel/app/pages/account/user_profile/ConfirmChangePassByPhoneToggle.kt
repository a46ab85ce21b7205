/*
 * Shows the confirm-change-password-by-phone bottom sheet when passed true and hides it when
 * passed false.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmChangePassByPhoneToggle(
    private val coroutineScope: CoroutineScope,
    private val confirmChangePassByPhoneState: ModalBottomSheetState
) : (Boolean) -> Unit {
    override fun invoke(listVisible: Boolean) {
        // show() and hide() suspend while the sheet animates, so each call launches a coroutine.
        coroutineScope.launch {
            if (listVisible) confirmChangePassByPhoneState.show()
            else confirmChangePassByPhoneState.hide()
        }
    }
}
