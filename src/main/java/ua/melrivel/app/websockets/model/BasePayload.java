/*
 * Gson model that carries only a payload type, read and written under the JSON key payloadType;
 * its setter returns this so calls can be chained.
 */
package ua.melrivel.app.websockets.model;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.pages.chat.datamodel.Messages;

public class BasePayload {

    @SerializedName("payloadType")
    private Messages.PayloadTypeEnum payloadType = null;

    /**
     * Get payloadType
     * @return payloadType
     **/
    public Messages.PayloadTypeEnum getPayloadType() {
        return payloadType;
    }

    public BasePayload setPayloadType(Messages.PayloadTypeEnum payloadType) {
        this.payloadType = payloadType;
        return this;
    }
}
