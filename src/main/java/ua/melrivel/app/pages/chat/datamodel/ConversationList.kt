/*
 * Gson wrapper whose list comes from the JSON "data" array and is null when that key is absent.
 */
package ua.melrivel.app.pages.chat.datamodel

import com.google.gson.annotations.SerializedName

class ConversationList constructor(
    @SerializedName("data")
    val list: List<ConversationsModel>?
)
