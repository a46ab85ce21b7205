package ua.melrivel.app.storage.cache;

import com.google.gson.JsonElement;

/**
 * Callback that hands over the chosen entry as raw JSON.
 */
public interface OnChooseListener {

    void onChoose(JsonElement data);

}
