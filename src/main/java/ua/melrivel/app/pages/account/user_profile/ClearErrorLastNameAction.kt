/*
 * Resets the view model's last-name error flag whenever invoked; the text passed in is ignored.
 */
package ua.melrivel.app.pages.account.user_profile

class ClearErrorLastNameAction(
    private val viewModel: UserProfileSettingsViewModel
) : (String) -> Unit {
    override fun invoke(string: String) {
        viewModel.errorLastName.value = false
    }
}
