package ua.melrivel.app.datamodel;

import com.google.gson.JsonObject;

/**
 * Push token registration: the device's push token, the user's e-mail (empty for a guest) and
 * the analytics client id, sent as a JSON object.
 */
public class SendTokenModel {

    private final String token;
    private final String email;
    private final String clientId;

    public SendTokenModel(String token, String email, String clientId) {
        this.token = token;
        this.email = email;
        this.clientId = clientId;
    }

    public JsonObject getTokenObject() {
        JsonObject object = new JsonObject();
        object.addProperty("token", token);
        object.addProperty("email", email);
        object.addProperty("clientId", clientId);
        return object;
    }
}
