/*
 * No-argument callback that advances the wizard through the view model's nextStep, with no checks
 * of its own.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

/**
 * Переход к следующему шагу.
 */
internal class GoToNextStep(
    private val viewModel: TwoStepBuilderViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.nextStep()
    }
}
