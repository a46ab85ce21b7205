package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.storage.cache.DictionaryUtils;

/**
 * A city of the city autocomplete answer and of the city dictionary (defaultCity() has the same
 * keys): its id, the id of its regional centre and its name under the language keys ru, ua, en.
 */
public class City {

    @SerializedName("id")
    private int id;

    @SerializedName("centerId")
    private int centerId;

    @SerializedName("ru")
    private String ru;

    @SerializedName("ua")
    private String ua;

    @SerializedName("en")
    private String en;

    public int getId() {
        return id;
    }

    public int getCenterId() {
        return centerId;
    }

    /**
     * The name in the app's language (DictionaryUtils.getLanguage(): "ru" or "ua").
     */
    public String getCity() {
        return "ru".equals(DictionaryUtils.getLanguage()) ? ru : ua;
    }
}
