/*
 * Handles description edits by clearing the view model's description error flag, then storing the
 * new text in the given state.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.runtime.MutableState

class UpdateDescriptionInput(
    private val viewModel: ApplyViewModel,
    private val description: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.errorDescription.value = false
        description.value = text
    }
}
