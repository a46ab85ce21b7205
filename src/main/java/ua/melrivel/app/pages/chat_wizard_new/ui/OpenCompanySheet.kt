/*
 * No-argument callback that opens the company selection bottom sheet by delegating to the page.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Открывает выбор компании через bottom sheet.
 */
internal class OpenCompanySheet(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        page.openCompanyBottomSheet()
    }
}
