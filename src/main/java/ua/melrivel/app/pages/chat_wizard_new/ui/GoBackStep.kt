/*
 * Back-button handler that logs an experience-step analytics event, then returns the view model to
 * the previous step.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

/**
 * Кнопка «Назад». Шлёт аналитику и возвращает на предыдущий шаг.
 */
internal class GoBackStep(
    private val page: TwoStepBuilderPage,
    private val viewModel: TwoStepBuilderViewModel
) : () -> Unit {
    override fun invoke() {
        page.sendAnalytics("cvStepWizzard", "cvStepWizzard_go_back", "experience")
        // The event is sent before the step changes.
        viewModel.prevoiseStep()
    }
}
