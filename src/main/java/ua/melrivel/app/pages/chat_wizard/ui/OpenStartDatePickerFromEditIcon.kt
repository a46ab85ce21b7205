package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

internal class OpenStartDatePickerFromEditIcon(
    private val page: TwoStepBuilderPage
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Same two steps as OpenStartDatePicker, in the same order.
        page.isOpenStartPicker = true
        page.openDatePicker(false)
    }
}
