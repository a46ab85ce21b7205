package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

/**
 * Click handler that opens the position selection sheet on the page.
 */
class OpenPositionSheetAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openPositionBottomSheet()
    }
}
