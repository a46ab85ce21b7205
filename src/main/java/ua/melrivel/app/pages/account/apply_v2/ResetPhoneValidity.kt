/*
 * Sets the view model's phone-validity flag to false on every edit, ignoring the text.
 */
package ua.melrivel.app.pages.account.apply_v2

class ResetPhoneValidity(
    private val viewModel: ApplyViewModel
) : (String) -> Unit {

    override fun invoke(p1: String) {
        viewModel.isValidPhone.value = false
    }
}
