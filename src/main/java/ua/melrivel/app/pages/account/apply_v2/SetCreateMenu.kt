/*
 * Callable that switches the view model's menu state to CREATE.
 */
package ua.melrivel.app.pages.account.apply_v2

class SetCreateMenu(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setState(ApplyViewModel.Menu.CREATE)
    }
}
