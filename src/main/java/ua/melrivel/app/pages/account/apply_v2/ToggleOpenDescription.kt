/*
 * Flips the view model's flag for whether the description is open.
 */
package ua.melrivel.app.pages.account.apply_v2

class ToggleOpenDescription(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isOpenDesription.value = !viewModel.isOpenDesription.value
    }
}
