/*
 * Flips the view model's subscribe-to-similar checkbox state each time it is invoked.
 */
package ua.melrivel.app.pages.account.apply_v2

class ToggleSubscribeSimilarCheckBox(private val viewModel: ApplyViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.applySubscribeSimilarCheckBox.value = !viewModel.applySubscribeSimilarCheckBox.value
    }
}
