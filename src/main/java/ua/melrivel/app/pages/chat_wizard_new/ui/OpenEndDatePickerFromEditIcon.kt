/*
 * Edit-icon callback that, like OpenEndDatePicker, opens the page's date picker with true.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Открывает date-picker.
 */
internal class OpenEndDatePickerFromEditIcon(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        page.openDatePicker(true)
    }
}
