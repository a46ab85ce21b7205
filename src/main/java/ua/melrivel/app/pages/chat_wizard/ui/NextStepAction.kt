/*
 * A no-argument callback that forwards to the view model's nextStep and keeps no state of its own.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

internal class NextStepAction(
    private val viewModel: TwoStepBuilderViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.nextStep()
    }
}
