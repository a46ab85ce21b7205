/*
 * Opens the email dialog by setting showEmaileDialog to true.
 */
package ua.melrivel.app.pages.account.user_profile

class ShowEmailDialogClick(
    private val viewModel: UserProfileSettingsViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showEmaileDialog.value = true
    }
}
