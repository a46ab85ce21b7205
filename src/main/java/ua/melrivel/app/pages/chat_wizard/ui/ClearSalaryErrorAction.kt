/*
 * Text-change callback that resets the view model's errorSalery flag to false on every call,
 * whatever text arrives.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

class ClearSalaryErrorAction(
    private val viewModel: TwoStepBuilderViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.errorSalery.value = false
    }
}
