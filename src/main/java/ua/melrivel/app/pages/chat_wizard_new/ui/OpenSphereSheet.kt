package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderPage

/**
 * Открывает выбор сферы деятельности через bottom sheet.
 */
internal class OpenSphereSheet(
    private val page: TwoStepBuilderPage
) : () -> Unit {
    override fun invoke() {
        // Only opens the sheet; the sphere value is not touched here.
        page.openSphereBottomSheet()
    }
}
