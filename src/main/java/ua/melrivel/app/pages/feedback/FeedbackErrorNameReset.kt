/*
 * Clears the name error flag on every text change, ignoring the new text.
 */
package ua.melrivel.app.pages.feedback

/** Сброс ошибки имени. */
class FeedbackErrorNameReset(private val viewModel: FeedbackViewModel) : (String) -> Unit {
    override fun invoke(it: String) { viewModel.errorName.value = false }
}
