/*
 * Holds analytics name constants, and the two composite log events join a category and the
 * logged-phone action with an underscore at compile time.
 */
package ua.melrivel.app.pages.account.auth

interface AnalyticsConst {
    companion object {
        const val EVENT_CATEGORY_REGISTRATION = "register"
        const val EVENT_CATEGORY_LOGIN = "login"

        const val SCREEN_CONFIRM = "login_confirm_phone"
        const val EVENT_ACTION_LOGGED_PHONE = "logged_phone"

        const val LOG_EVENT_FEEDBACK = "feedback"
        /**
         * Resolves to "login_logged_phone".
         */
        const val LOG_EVENT_LOGIN = "${EVENT_CATEGORY_LOGIN}_$EVENT_ACTION_LOGGED_PHONE"
        const val LOG_EVENT_REGISTRATION = "${EVENT_CATEGORY_REGISTRATION}_$EVENT_ACTION_LOGGED_PHONE"
    }
}
