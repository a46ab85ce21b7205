package ua.melrivel.app.pages.feedback

import androidx.compose.runtime.MutableState

/** Сброс ошибки описания и сохранение строки в `text`. */
class FeedbackNameChanged(private val viewModel: FeedbackViewModel, private val text: MutableState<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        // The error is cleared before the text is stored, so any edit hides the description error.
        viewModel.errorDescription.value = false
        text.value = it
    }
}
