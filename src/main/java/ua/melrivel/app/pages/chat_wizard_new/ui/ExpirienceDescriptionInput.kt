/*
 * Text-change callback for the experience description that clears its error flag and stores the
 * text in the shared state.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import androidx.compose.runtime.MutableState
import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

/**
 * Ввод описания опыта. Сбрасывает ошибку и сохраняет новое значение.
 */
internal class ExpirienceDescriptionInput(
    private val viewModel: TwoStepBuilderViewModel,
    private val description: MutableState<String>
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.errorDescription.value = false
        // Empty text is stored too.
        description.value = text
    }
}
