/*
 * Flips the view model's business-card CV flag each time it is invoked.
 */
package ua.melrivel.app.pages.account.apply_v2

class ToggleCreateBusinessCardCv(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.isCreateBusnessCardCv.value = !viewModel.isCreateBusnessCardCv.value
    }
}
