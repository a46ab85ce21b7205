/*
 * Logs the same email_change resend event as the add-email retry, then calls retryChangeEmail on
 * the view model instead.
 */
package ua.melrivel.app.pages.account.user_profile

class RetryChangeEmailClick(
    private val page: UserProfileSettingsPage,
    private val viewModel: UserProfileSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        page.callbacks.analytics.firebaseBundle(
            "account_settings",
            screenName = "account_settings",
            contentName = "email_change",
            contentValue = "resend",
            userEmail = viewModel.email.value
        )
        viewModel.retryChangeEmail()
    }
}
