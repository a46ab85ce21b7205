package ua.melrivel.app.promote

import android.content.Context
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

/**
 * Logs app events to Facebook through the SDK's AppEventsLogger. The SDK must be initialized
 * first; without a context the SDK's own application context is used.
 */
class FacebookAnalytics(private val context: Context?) {

    fun facebookLogger(): AppEventsLogger =
        AppEventsLogger.newLogger(context ?: FacebookSdk.getApplicationContext())
}
