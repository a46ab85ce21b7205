/*
 * Callable that switches the view model's menu state to WITHOUT_CV.
 */
package ua.melrivel.app.pages.account.apply_v2

class SetWithoutCvMenu(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setState(ApplyViewModel.Menu.WITHOUT_CV)
    }
}
