package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Отмечает выбор начала периода и открывает date-picker.
 */
internal class OpenStartDatePicker(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        // The flag is set first, so it is already true when openDatePicker(false) runs.
        page.openStartPicker = true
        page.openDatePicker(false)
    }
}
