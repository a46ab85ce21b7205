/*
 * Attach click handler that asks the page to open files, then logs an analytics event.
 */
package ua.melrivel.app.pages.feedback

class FeedbackAttachClick(private val page: FeedbackPage) : () -> Unit {
    override fun invoke() {
        page.tryOpenFiles()
        page.callbacks.analytics.firebaseBundle("feedback", "click", "attach")
    }
}
