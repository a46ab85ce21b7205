/*
 * No-argument callback that calls the same openCityBottomSheet as OpenCitySheetAction, so both
 * open one sheet.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class OpenCitySheetAlternateAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openCityBottomSheet()
    }
}
