/*
 * Edit-icon callback that flags a start-date pick on the page and opens its date picker with
 * false.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Отмечает выбор начала периода и открывает date-picker.
 */
internal class OpenStartDatePickerFromEditIcon(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        // Set first, so the flag is already true when openDatePicker runs.
        page.openStartPicker = true
        page.openDatePicker(false)
    }
}
