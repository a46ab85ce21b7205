/*
 * Returns completion entries, as a JsonArray, for a typed query.
 */
package ua.melrivel.app.ui.form;

import com.google.gson.JsonArray;

public interface SuggestionsProvider {
    JsonArray complete(String query);
}
