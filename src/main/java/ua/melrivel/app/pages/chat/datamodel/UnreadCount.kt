/*
 * Gson model for "totalUnreadMessagesCount", kept as a nullable Int so that a missing key leaves
 * null.
 */
package ua.melrivel.app.pages.chat.datamodel

import com.google.gson.annotations.SerializedName

class UnreadCount(
    @SerializedName("totalUnreadMessagesCount")
    val totalUnreadMessagesCount: Int?
)
