/*
 * Gson model for a websocket message whose "arguments" array carries payloads. It adds that array
 * to the inherited "type" field and reduces the first payload's kind to one of the integer codes
 * in Payload, so callers can branch on an Int.
 */
package ua.melrivel.app.websockets.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import ua.melrivel.app.pages.chat.datamodel.Messages
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class BaseMessageResp : BaseWSResp() {


    @Expose
    @SerializedName("arguments")
    private var arguments: List<BasePayload>? = null

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Payload {
        companion object {
            var EMPTY: Int = 0
            var MESSAGE: Int = 1
            var MESSAGE_UPDATE: Int = 2
        }
    }

    fun getArguments(): List<BasePayload>? {
        return arguments
    }

    fun setArguments(arguments: List<BasePayload>?): BaseMessageResp {
        this.arguments = arguments
        return this
    }

    /**
     * Only the first argument decides. A null or empty list gives EMPTY, and any payload type
     * other than MESSAGE or MESSAGEUPDATE also gives EMPTY.
     */
    fun getPayloadType(): Int {
        if (arguments != null && !arguments!!.isEmpty()) {
            val payload: BasePayload = arguments!![0]
            return when (payload.getPayloadType()) {
                Messages.PayloadTypeEnum.MESSAGE -> Payload.MESSAGE
                Messages.PayloadTypeEnum.MESSAGEUPDATE -> Payload.MESSAGE_UPDATE
                else -> Payload.EMPTY
            }
        }
        return Payload.EMPTY
    }
}
