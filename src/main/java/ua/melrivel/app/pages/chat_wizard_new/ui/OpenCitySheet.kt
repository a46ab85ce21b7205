/*
 * Click callback that asks the page to show the city bottom sheet.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

class OpenCitySheet(private val page: TwoStepBuilderPage) : Function0<Unit> {
    override fun invoke() {
        page.openCityBottomSheet()
    }
}
