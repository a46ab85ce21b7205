package ua.melrivel.app.pages.feedback

/** Вызов [onClick] с именем файла. */
class FeedbackFileItemClick(private val onClick: (String) -> Unit, private val fileName: String) : () -> Unit {
    /**
     * The file name is bound at construction, so each item always reports its own name.
     */
    override fun invoke() = onClick(fileName)
}
