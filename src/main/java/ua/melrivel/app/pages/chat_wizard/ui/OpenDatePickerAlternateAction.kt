/*
 * No-argument callback that calls the same openDatePicker as OpenDatePickerAction, so both open
 * one picker.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class OpenDatePickerAlternateAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openDatePicker()
    }
}
