/*
 * Turns a parsed JSON dictionary into an insertion-ordered map from integer ids to JSON objects,
 * which can be read back by id or as an ordered array prefix.
 */
package ua.melrivel.app.storage.cache;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.LinkedHashMap;

public class Dictionary {

    private final LinkedHashMap<Integer, JsonObject> data = new LinkedHashMap<Integer, JsonObject>();

    public Dictionary(JsonElement source) {
        if (source.isJsonArray()) {
            for (JsonElement e : source.getAsJsonArray()) {
                JsonObject o;
                if (e.isJsonPrimitive()) {
                    o = new JsonObject();
                    // A bare string becomes an object whose only property is keyed by the current
                    // language code, e.g. "ua".
                    o.addProperty(DictionaryUtils.getLanguage(), e.getAsString());
                } else {
                    o = e.getAsJsonObject();
                }

                // The id comes from an "id" field or the current entry count, and a taken id is
                // bumped upward, so [{"id":1},"x"] yields ids 1 and 2.
                int id;
                if (o.has("id")) {
                    id = o.get("id").getAsInt();
                } else {
                    id = this.data.size();
                }
                while (this.data.containsKey(id)) id++;
                this.data.put(id, o);
            }
        } else if (source.isJsonObject()) {
            // A single object is stored under key 0; any other JSON kind leaves the map empty.
            this.data.put(0, source.getAsJsonObject());
        }
    }

    public JsonObject value(int key) {
        return this.data.get(key);
    }

    /**
     * Returns the first size entries in insertion order, or all of them when size is zero or
     * negative.
     */
    public JsonArray values(int size) {
        JsonArray result = new JsonArray();
        try {
            Iterator<JsonObject> it = this.data.values().iterator();
            if (size > 0) {
                while (size > 0 && it.hasNext()) {
                    result.add(it.next());
                    size--;
                }
            } else {
                while (it.hasNext()) {
                    result.add(it.next());
                }
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        return result;
    }

}
