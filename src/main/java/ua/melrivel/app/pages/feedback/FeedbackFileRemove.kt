/*
 * Removes the attachment with the given file name via the view model.
 */
package ua.melrivel.app.pages.feedback

/** Удаление вложения. */
class FeedbackFileRemove(private val viewModel: FeedbackViewModel) : (String) -> Unit {
    override fun invoke(it: String) = viewModel.removeFile(it)
}
