/*
 * Holds one sphere entry with an id and names in three languages, filled by Gson from the id, ru,
 * en and ua keys, and picks the name to show for the app language.
 */
package ua.melrivel.app.ui.bottom_sheet.company_sphere;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class Sphere implements Serializable {
    /**
     * The language is read once when the object is created, so a later change of language does not
     * affect existing instances.
     */
    private final String sphereName = DictionaryUtils.getLanguage();
    @SerializedName("id")
    private
    int id;
    @SerializedName("ru")
    private
    String ru;
    @SerializedName("en")
    private
    String en;
    @SerializedName("ua")
    private
    String ua;

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getRu() {
        return ru;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEn() {
        return en;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUa() {
        return ua;
    }

    public String getSphereName() {
        // Returns ua only when the stored language is exactly "ua"; any other value, "en" and null
        // included, gives ru, so en is never returned here.
        if ("ua".equals(sphereName)) {
            return getUa();
        }
        return getRu();
    }
}
