/*
 * Clears the email error flag on any text change; the text is ignored.
 */
package ua.melrivel.app.pages.feedback

class FeedbackErrorEmailReset(private val viewModel: FeedbackViewModel) : (String) -> Unit {
    override fun invoke(it: String) { viewModel.errorEmail.value = false }
}
