/*
 * Shows the set-email bottom sheet when passed true and hides it when passed false.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SetEmailToggle(
    private val coroutineScope: CoroutineScope,
    private val setEmailState: ModalBottomSheetState
) : (Boolean) -> Unit {
    override fun invoke(listVisible: Boolean) {
        // Both calls suspend while the sheet animates, so they run in a launched coroutine.
        coroutineScope.launch {
            if (listVisible) setEmailState.show()
            else setEmailState.hide()
        }
    }
}
