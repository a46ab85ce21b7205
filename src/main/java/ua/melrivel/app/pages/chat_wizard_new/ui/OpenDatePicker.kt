/*
 * Click callback that asks the page to open its date picker.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

class OpenDatePicker(private val page: TwoStepBuilderPage) : Function0<Unit> {
    override fun invoke() {
        page.openDatePicker()
    }
}
