/*
 * Reads typed values from a wrapped JsonObject, falling back to a caller-supplied default whenever
 * the read fails. Static helpers parse a string into a JsonObject, hand out one lazily created
 * shared Gson, and compute a hash that doesn't depend on the order of top-level keys.
 */
package ua.melrivel.app.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Map;

public class JsonObjectHelper {

    private static Gson gson;

    private final JsonObject source;

    public JsonObjectHelper(JsonObject source) {
        this.source = source;
    }

    /**
     * Sorts entries by key before joining them as key:value pairs, so the same members in any
     * order hash alike. Example: {"b":1,"a":"x"} becomes a:"x",b:1, with the quotes from the
     * string value's JSON form. Nested objects are included via toString, so their inner key order
     * still counts; an empty object hashes the empty string, giving 0.
     */
    public static int generateHashCode(JsonObject jsonObject) {
        int length = jsonObject.size();
        Map.Entry[] entries = new Map.Entry[length];
        jsonObject.entrySet().toArray(entries);
        Arrays.sort(entries, (o1, o2) -> ((String) o1.getKey()).compareTo((String) o2.getKey()));

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < length; i++) {
            Map.Entry entry = entries[i];
            result.append(entry.getKey());
            result.append(':');
            result.append(entry.getValue().toString());
            result.append(',');
        }
        return result.toString().hashCode();
    }

    public int getInt(String property, int defaultValue) {
        try {
            // A missing property makes get return null and the call throw; that and a value of the
            // wrong kind, such as a non-numeric string, both end in the default.
            return source.get(property).getAsInt();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public String getString(String property, String defaultValue) {
        try {
            return source.get(property).getAsString();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String property, boolean defaultValue) {
        try {
            return source.get(property).getAsBoolean();
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static JsonObject parse(String json) {
        // Input that isn't a JSON object throws here instead of returning null.
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * Created on first call and reused by every later call.
     */
    public static Gson getGsonParser() {
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }
}
