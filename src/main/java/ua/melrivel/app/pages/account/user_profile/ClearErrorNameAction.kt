/*
 * Clears the view model's name error flag on any call, ignoring the text.
 */
package ua.melrivel.app.pages.account.user_profile

class ClearErrorNameAction(
    private val viewModel: UserProfileSettingsViewModel
) : (String) -> Unit {
    override fun invoke(string: String) {
        viewModel.errorName.value = false
    }
}
