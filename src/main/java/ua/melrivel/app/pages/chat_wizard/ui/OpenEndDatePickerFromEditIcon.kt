/*
 * A zero-argument callback that holds the page; invoking it calls page.openDatePicker(true).
 * Because it extends Lambda with arity 0, it can be passed wherever () -> Unit is expected.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

internal class OpenEndDatePickerFromEditIcon(
    private val page: TwoStepBuilderPage
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Same as OpenEndDatePicker: openDatePicker(true), openStartPicker left unchanged.
        page.openDatePicker(true)
    }
}
