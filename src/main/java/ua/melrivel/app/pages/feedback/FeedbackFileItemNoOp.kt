package ua.melrivel.app.pages.feedback

/**
 * Значение [onClick] по умолчанию для [FeedbackPage.FileItem] (no-op).
 */
class FeedbackFileItemNoOp : (String) -> Unit {
    /**
     * Ignores the file name, so tapping an item does nothing unless a real handler is supplied.
     */
    override fun invoke(it: String) = Unit
}
