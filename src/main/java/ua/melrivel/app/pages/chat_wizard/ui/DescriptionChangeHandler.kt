/*
 * Takes each new description string, clears the description error flag and then stores the string
 * in the given MutableState.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel

internal class DescriptionChangeHandler(
    private val viewModel: TwoStepBuilderViewModel,
    private val descriptionState: MutableState<String>
) : Lambda<Unit>(1), Function1<String, Unit> {

    override fun invoke(it: String) {
        // Every edit, even one that leaves the text empty, clears the error.
        viewModel.errorDescription.value = false
        // Writes through the delegated description state
        descriptionState.value = it
    }
}
