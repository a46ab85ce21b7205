/*
 * Callback taking a file name that does nothing; the name is ignored.
 */
package ua.melrivel.app.pages.feedback

class FeedbackFilesListNoOp : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
