/*
 * Four string constants for analytics events, three of which share the same value.
 */
package ua.melrivel.app.pages.cv.recomended

interface AnalyticsConst {
    companion object {
        const val LOG_EVENT_RECOM_RESUME = "recom_resume"
        const val EVENT_CONTENT_RECOM_RESUME = "recom_resume"
        const val EVENT_ACTION_RECOM_RESUME = "recom_resume"
        const val EVENT_LABEL_FIRST = "first_resume"
    }
}
