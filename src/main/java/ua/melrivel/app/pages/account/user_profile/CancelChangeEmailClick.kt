/*
 * Logs the same email_change cancel event as the add-email cancel handler and clears the same
 * isWaitApproveAddedEmail flag, so both cancel paths end in one state.
 */
package ua.melrivel.app.pages.account.user_profile

class CancelChangeEmailClick(
    private val page: UserProfileSettingsPage,
    private val viewModel: UserProfileSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        page.callbacks.analytics.firebaseBundle(
            "account_settings",
            screenName = "account_settings",
            contentName = "email_change",
            contentValue = "cancel",
            userEmail = viewModel.email.value
        )
        viewModel.isWaitApproveAddedEmail.value = false
    }
}
