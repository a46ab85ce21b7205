/*
 * Handles confirming the email change by calling clearNewEmailPass on the view model, dropping
 * keyboard focus, toggling the email bottom sheet in a coroutine and logging an email_change event
 * with an empty content value.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ConfirmEmailChangeClick(
    private val viewModel: UserProfileSettingsViewModel,
    private val focusManager: FocusManager,
    private val coroutineScope: CoroutineScope,
    private val page: UserProfileSettingsPage,
    private val changeEmailSheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        viewModel.clearNewEmailPass()
        focusManager.clearFocus()
        // The sheet show and hide calls are suspend functions, so they need a coroutine; launch
        // returns at once, and the analytics call below does not wait for the sheet animation.
        coroutineScope.launch { toggleEmailSheet( changeEmailSheetState) }
        page.callbacks.analytics.firebaseBundle(
            "account_settings",
            screenName = "account_settings",
            contentName = "email_change",
            contentValue = "",
            userEmail = viewModel.email.value
        )
    }
}
