/*
 * Gson model for message-status updates, which arrive in the JSON array arguments; getUpdates and
 * setUpdates expose that list, and getUpdate returns its first entry.
 */
package ua.melrivel.app.websockets.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.melrivel.app.pages.chat.datamodel.MessageStatus;

public class UpdateResp {

    @SerializedName("arguments")
    @Expose
    private List<MessageStatus> arguments = null;


    /**
     * @return updates
     **/
    public List<MessageStatus> getUpdates() {
        return arguments;
    }

    public UpdateResp setUpdates(List<MessageStatus> arguments) {
        this.arguments = arguments;
        return this;
    }

    /**
     * @return first update, or null if there are none
     **/
    public MessageStatus getUpdate() {
        // Covers both a missing array and an empty one, so a response with arguments [] gives null
        // instead of throwing on get(0).
        if (arguments != null && !arguments.isEmpty())
            return arguments.get(0);
        return null;
    }
}
