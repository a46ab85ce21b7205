/*
 * Callable that switches the view model's menu state to ATTACH_CHANGE.
 */
package ua.melrivel.app.pages.account.apply_v2

class SetAttachChangeMenu(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setState(ApplyViewModel.Menu.ATTACH_CHANGE)
    }
}
