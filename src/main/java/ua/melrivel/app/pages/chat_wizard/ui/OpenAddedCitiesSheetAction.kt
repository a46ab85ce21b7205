/*
 * No-argument callback that hands off to the page's openAddedCitiesBottomSheet, so the page owns
 * showing the sheet.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

class OpenAddedCitiesSheetAction(
    private val page: TwoStepBuilderPage
) : () -> Unit {

    override fun invoke() {
        page.openAddedCitiesBottomSheet()
    }
}
