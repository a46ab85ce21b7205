/*
 * A no-argument callback that forwards to the page's openExperiencePositionBottomSheet and carries
 * no other state or logic.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

internal class OpenPositionSheetAction(
    private val page: TwoStepBuilderPage
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        page.openExperiencePositionBottomSheet()
    }
}
