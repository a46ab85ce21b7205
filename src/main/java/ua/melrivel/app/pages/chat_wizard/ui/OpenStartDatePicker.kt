/*
 * Sets the page's isOpenStartPicker to true and only then calls openDatePicker with false, the
 * opposite argument from the end-date action.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

internal class OpenStartDatePicker(
    private val page: TwoStepBuilderPage
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        page.isOpenStartPicker = true
        page.openDatePicker(false)
    }
}
