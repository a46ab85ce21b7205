/*
 * Callback through which a form field reports its new value as JSON.
 */
package ua.melrivel.app.ui.form;

import com.google.gson.JsonElement;

public interface FieldListener {

    void onValueChanged(JsonElement value);

}
