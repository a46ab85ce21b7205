/*
 * A Boolean callback for the change-password-by-phone bottom sheet: false hides it, true shows it
 * and then reports a screen event through the page's analytics callbacks, all inside one launched
 * coroutine.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class ChangePasswordByPhoneToggle(
    private val coroutineScope: CoroutineScope,
    private val changePasswordByPhoneState: ModalBottomSheetState,
    private val page: UserProfileSettingsPage,
) : (Boolean) -> Unit {

    override fun invoke(show: Boolean) {
        coroutineScope.launch {
            if (show.not()) {
                changePasswordByPhoneState.hide()
            } else {
                changePasswordByPhoneState.show()
                // The event is sent only after show() returns, so a cancelled show ends the
                // coroutine before any event is reported.
                page.callbacks.analytics.screen("create_password")
            }
        }
    }
}
