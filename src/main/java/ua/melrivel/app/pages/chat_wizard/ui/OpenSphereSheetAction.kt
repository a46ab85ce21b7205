/*
 * Holds the page and, when called with no arguments, calls its openSphereBottomSheet; it does
 * nothing else.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage

internal class OpenSphereSheetAction(
    private val page: TwoStepBuilderPage
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        page.openSphereBottomSheet()
    }
}
