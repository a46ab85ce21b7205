/*
 * A String callback that toggles the set-password bottom sheet from its current visibility,
 * ignoring the string, and reports a "create_password" screen event whenever the toggle opens the
 * sheet.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class SetPasswordSubmit(
    private val coroutineScope: CoroutineScope,
    private val setPasswordSheetState: ModalBottomSheetState,
    private val page: UserProfileSettingsPage,
) : (String) -> Unit {

    /**
     * The string is never read, so the same input can either open or close the sheet.
     */
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: String) {

        coroutineScope.launch {
            // Visibility is read when the coroutine runs, not when invoke is called; a visible
            // sheet is hidden and a hidden one is shown.
            if (setPasswordSheetState.isVisible) {
                setPasswordSheetState.hide()
            } else {
                setPasswordSheetState.show()
                page.callbacks.analytics.screen("create_password")
            }
        }
    }
}
