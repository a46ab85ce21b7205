/*
 * No-argument callback that opens the experience position bottom sheet through the page, with no
 * state change of its own.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Открывает выбор позиции через bottom sheet.
 */
internal class OpenExperiencePositionSheet(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        page.openExperiencePositionBottomSheet()
    }
}
