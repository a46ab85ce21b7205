package ua.melrivel.app.pages.feedback

/** Вызов [onClick] с тем же именем файла. */
class FeedbackFileItemDelete(private val onClick: (String) -> Unit, private val fileName: String) : () -> Unit {
    /**
     * Passes the name captured at construction, not any later value, to the given handler.
     */
    override fun invoke() = onClick(fileName)
}
