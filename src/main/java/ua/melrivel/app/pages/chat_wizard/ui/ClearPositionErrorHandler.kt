/*
 * Clears the view model's position error flag each time a string arrives.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

internal class ClearPositionErrorHandler(
    private val viewModel: TwoStepBuilderViewModel
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
        // The text is ignored, so any input, even an empty one, clears the error.
        viewModel.errorExpiriencePosition.value = false
    }
}
