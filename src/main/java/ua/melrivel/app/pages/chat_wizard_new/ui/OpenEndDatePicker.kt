/*
 * Callback that opens the page's date picker with true, where the start-date callbacks pass false.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Открывает date-picker.
 */
internal class OpenEndDatePicker(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        page.openDatePicker(true)
    }
}
