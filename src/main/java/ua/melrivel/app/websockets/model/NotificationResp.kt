/*
 * Gson model for a websocket notification with a numeric type and a target read from the string
 * "seekerNotification".
 */
package ua.melrivel.app.websockets.model

import com.google.gson.annotations.SerializedName

class NotificationResp(@SerializedName("type") val type: Int?,
                       @SerializedName("target") val target: NotificationType?) {

    enum class NotificationType {
        @SerializedName("seekerNotification") SEEKER_NOTIFICATION
    }
}
