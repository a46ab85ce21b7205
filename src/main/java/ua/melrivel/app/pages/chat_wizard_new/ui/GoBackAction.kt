/*
 * Back-navigation callback that first sends an analytics event and then closes the hosting
 * activity.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

class GoBackAction(private val page: TwoStepBuilderPage) : Function0<Unit> {
    override fun invoke() {
        page.sendAnalytics("cvStepWizzard", "cvStepWizzard_go_back", "general_info")
        // When activity is null, the safe call skips finish and only the event is sent.
        page.activity?.finish()
    }
}
