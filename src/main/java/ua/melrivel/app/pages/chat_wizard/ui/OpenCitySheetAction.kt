/*
 * No-argument callback that delegates to the page's openCityBottomSheet, so the page owns the
 * sheet.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class OpenCitySheetAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openCityBottomSheet()
    }
}
