/*
 * Wraps a JsonObject as a CVItem by passing it unchanged to the CVItem constructor.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.JsonObject;

public class CVAttachItem extends CVItem {

    public CVAttachItem(JsonObject object) {
        super(object);
    }
}
