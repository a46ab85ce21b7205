package ua.melrivel.app.pages.account.user_profile

import androidx.core.os.bundleOf
import ua.melrivel.app.promote.Analytics

/**
 * Account-settings event: the screen, the control used and its value, with the user's e-mail.
 * Nothing is logged for a null event name.
 */
fun Analytics.firebaseBundle(
    logEvent: String?,
    screenName: String?,
    contentName: String?,
    contentValue: String? = null,
    userEmail: String? = null
) {
    logEvent?.let {
        firebase().logEvent(
            it,
            bundleOf(
                "screenName" to screenName,
                "contentName" to contentName,
                "contentValue" to contentValue,
                "userEmail" to userEmail
            )
        )
    }
}
