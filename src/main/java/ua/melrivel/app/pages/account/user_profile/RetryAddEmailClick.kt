/*
 * Logs an email_change resend event with the current email, then asks the view model to retry
 * adding the email through retryAddEmail.
 */
package ua.melrivel.app.pages.account.user_profile

class RetryAddEmailClick(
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
        viewModel.retryAddEmail()
    }
}
