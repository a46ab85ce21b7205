/*
 * Logs which password-change flow was opened, password_change_phone when the view model reports a
 * phone and password_change otherwise, then clears focus and asks the view model to open the
 * change-password flow.
 */
package ua.melrivel.app.pages.account.user_profile

import androidx.compose.ui.focus.FocusManager

class OpenChangePasswordClick(
    private val viewModel: UserProfileSettingsViewModel,
    private val page: UserProfileSettingsPage,
    private val focusManager: FocusManager
) : () -> Unit {
    override fun invoke() {
        if (viewModel.isHavePhone()) {
            page.callbacks.analytics.firebaseBundle(
                "account_settings",
                screenName = "account_settings",
                contentName = "password_change_phone"
            )
        } else {
            page.callbacks.analytics.firebaseBundle(
                "account_settings",
                screenName = "account_settings",
                contentName = "password_change"
            )
        }
        // Cleared before the view model opens the flow, so no input field keeps focus.
        focusManager.clearFocus()
        viewModel.openChangePassword()
    }
}
