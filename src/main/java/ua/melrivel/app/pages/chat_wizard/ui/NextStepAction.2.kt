package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

/**
 * Click handler that passes moving to the next step on to the view model.
 */
class NextStepAction(
    private val viewModel: TwoStepBuilderViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.nextStep()
    }
}
