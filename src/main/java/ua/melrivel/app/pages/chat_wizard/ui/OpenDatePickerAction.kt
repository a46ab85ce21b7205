/*
 * No-argument callback that delegates to the page's openDatePicker, so the page owns the picker.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class OpenDatePickerAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openDatePicker()
    }
}
