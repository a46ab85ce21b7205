/*
 * Logs an analytics event, then steps the wizard back through the view model's prevoiseStep.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

internal class PreviousStepAction(
    private val page: TwoStepBuilderPage,
    private val viewModel: TwoStepBuilderViewModel
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // All three strings are fixed, so every back press logs the same event.
        page.sendAnalytics("cvStepWizzard", "cvStepWizzard_go_back", "experience")
        viewModel.prevoiseStep()
    }
}
