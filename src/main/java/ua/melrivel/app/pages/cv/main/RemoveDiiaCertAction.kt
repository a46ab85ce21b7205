/*
 * Invoking it calls only the view model's removeDiiaCert, with no local list to update.
 */
package ua.melrivel.app.pages.cv.main

internal class RemoveDiiaCertAction(
    private val fragment : CVMainFragment
) : () -> Unit  {
    override fun invoke() {
        fragment.viewModel.removeDiiaCert()
    }
}
