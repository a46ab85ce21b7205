/*
 * String constants for logging apply-state analytics: screen, event, category and one action per
 * apply status.
 */
package ua.melrivel.app.pages.account.cv_applies

interface AnalyticsConst {
    companion object {
        const val SCREEN = "applies"
        const val LOG_EVENT = "apply_state"
        const val LOG_EVENT_CATEGORY = "apply_state"

        const val LOG_EVENT_ACTION_INVITED = "invited"
        const val LOG_EVENT_ACTION_CANCEL = "failure"
        const val LOG_EVENT_ACTION_VIEWED = "viewed"
        const val LOG_EVENT_ACTION_DELIVERED = "delivered"
    }
}
