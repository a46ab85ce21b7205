/*
 * Text-change callback that resets the view model's name error flag, whatever the new text is.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

class ClearNameError(private val viewModel: TwoStepBuilderViewModel) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        viewModel.errorName.value = false
    }
}
