/*
 * Text-change callback that resets the view model's errorPhone flag to false on every call,
 * whatever text arrives.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

class ClearPhoneErrorAction(
    private val viewModel: TwoStepBuilderViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.errorPhone.value = false
    }
}
