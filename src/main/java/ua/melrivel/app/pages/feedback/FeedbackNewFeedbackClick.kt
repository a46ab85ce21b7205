package ua.melrivel.app.pages.feedback

/**
 * Начать новый отзыв через [FeedbackViewModel.newFeedback].
 */
class FeedbackNewFeedbackClick(private val page: FeedbackPage) : () -> Unit {
    /**
     * The view model is read from the page at click time, not when this is built.
     */
    override fun invoke() = page.viewModel.newFeedback()
}
