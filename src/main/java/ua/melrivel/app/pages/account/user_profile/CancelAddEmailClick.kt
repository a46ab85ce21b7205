/*
 * Logs an email_change cancel event with the current email, then sets isWaitApproveAddedEmail to
 * false to leave the waiting-for-approval state.
 */
package ua.melrivel.app.pages.account.user_profile

/**
 * As a function type instance, it can be passed directly wherever an onClick lambda is expected.
 */
class CancelAddEmailClick(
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
