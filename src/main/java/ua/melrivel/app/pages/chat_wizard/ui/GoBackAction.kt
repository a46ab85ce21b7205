/*
 * Back handler that logs a go-back analytics event, then finishes the page's activity, doing
 * nothing further when activity is null.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class GoBackAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.sendAnalytics("cvStepWizzard", "cvStepWizzard_go_back", "general_info")
        page.activity?.finish()
    }
}
