/*
 * Send button handler that delegates entirely to the view model's send.
 */
package ua.melrivel.app.pages.feedback

class FeedbackSendClick(private val viewModel: FeedbackViewModel) : () -> Unit {
    override fun invoke() = viewModel.send()
}
