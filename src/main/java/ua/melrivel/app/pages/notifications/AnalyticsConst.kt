/*
 * Holds string constants for notification analytics: screen and event names, actions, push types
 * and labels for apply status changes. Each is a compile-time const with no logic.
 */
package ua.melrivel.app.pages.notifications

interface AnalyticsConst {
    /**
     * Keeping the constants in the interface's companion object lets callers read
     * AnalyticsConst.NAME without implementing the interface.
     */
    companion object {
        const val PARENT_SCREEN = "instant_push_notification"
        const val LOG_EVENT = "notification"
        /**
         * Shares its value with LOG_EVENT.
         */
        const val LOG_EVENT_CATEGORY = "notification"

        const val EVENT_ACTION_CLICK = "click"
        const val EVENT_ACTION_CANCEL = "cancel"
        const val EVENT_ACTION_NOTIFICATION_CENTRE = "notification_centre"

        const val EVENT_PUSH_FAVORITE = "saved"
        const val EVENT_PUSH_RECOM = "JR"
        const val EVENT_PUSH_INSTANT = "push_instant_vacancy"
        const val EVENT_PUSH_SET_MAIL = "set_mail"

        const val EVENT_LABEL_APPLY_DELIVERED = "delivered_apply"
        const val EVENT_LABEL_CV_VIEW = "cv_view"
        const val EVENT_LABEL_DECLINE = "failure_apply"
        const val EVENT_LABEL_INVITED = "invited_apply"
        const val EVENT_LABEL_VIEW_APPLY = "viewed_apply"
    }
}
