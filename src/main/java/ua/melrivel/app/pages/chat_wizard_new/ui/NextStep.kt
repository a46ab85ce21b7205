/*
 * Click callback that hands control to the view model's nextStep and takes no arguments.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

class NextStep(private val viewModel: TwoStepBuilderViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.nextStep()
    }
}
