/*
 * No-argument callback that submits the user data through the view model with the page's
 * callbacks.
 */
package ua.melrivel.app.pages.account.user_profile

class SubmitUserDataAction(
    private val viewModel: UserProfileSettingsViewModel,
    private val page: UserProfileSettingsPage
) : () -> Unit {
    override fun invoke() {
        viewModel.changeUserData(page.callbacks)
    }
}
