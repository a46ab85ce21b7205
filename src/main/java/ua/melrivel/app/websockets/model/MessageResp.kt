/*
 * Gson model for a websocket message carrying chat messages, used to test whether it belongs to a
 * conversation.
 */
package ua.melrivel.app.websockets.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ua.melrivel.app.pages.chat.datamodel.ChatMessage

class MessageResp(@Expose @SerializedName("arguments") private val arguments: List<ChatMessage>?) {

    val message: ChatMessage?
        get() = if (arguments != null)
                arguments[0]
            else
                null

    /**
     * Returns false when there is no message or its conversationId is null, so a null id never
     * matches, even against a null argument.
     */
    fun checkConversation(conversationId: String?): Boolean {
        return if (message != null) {
                val messageConversationId = message?.conversationId
                messageConversationId != null && messageConversationId == conversationId
            } else
                false
    }
}
