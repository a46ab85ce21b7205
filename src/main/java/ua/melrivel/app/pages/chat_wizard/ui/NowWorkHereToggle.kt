/*
 * Writes the boolean into isNowWorkHere and calls setNowWorkHere only when the value is true.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

internal class NowWorkHereToggle(
    private val viewModel: TwoStepBuilderViewModel
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) {
        viewModel.isNowWorkHere.value = value
        // For false, only the flag is updated.
        if (value) {
            viewModel.setNowWorkHere()
        }
    }
}
