/*
 * Holds names for analytics events, event categories and error kinds used when creating or
 * attaching a CV, exposed as compile-time constants.
 */
package ua.melrivel.app.pages.cv

interface AnalyticsConst {
    companion object {
        const val EVET_ACTION_DIGITIZATION = "digitization"
        const val LOG_EVENT_ATTACH_ERROR = "attach_cv_error"
        const val LOG_EVENT_CREATE_CV = "create_cv"
        const val LOG_CREATE_CV_EVENT_CATEGORY = "create_cv"
        const val LOG_EVENT_ATTACH_ERROR_CATEGORY = "attach_cv_error"

        const val FORMAT_ERROR = "format"
        const val API_ERROR = "api_error"
        const val SYSTEM_ERROR = "system"
    }
}
