/*
 * Click callback with the same effect as OpenCitySheet: it opens the page's city bottom sheet.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

class OpenCitySheetAgain(private val page: TwoStepBuilderPage) : Function0<Unit> {
    override fun invoke() {
        page.openCityBottomSheet()
    }
}
