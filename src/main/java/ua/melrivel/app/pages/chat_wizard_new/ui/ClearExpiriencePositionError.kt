/*
 * Text-change callback that clears the position error flag in the view model; the typed text is
 * ignored, not stored.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

import ua.melrivel.app.pages.chat_wizard_new.TwoStepBuilderViewModel

/**
 * Сбрасывает ошибку позиции при изменении текста.
 */
internal class ClearExpiriencePositionError(
    private val viewModel: TwoStepBuilderViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.errorExpiriencePosition.value = false
    }
}
