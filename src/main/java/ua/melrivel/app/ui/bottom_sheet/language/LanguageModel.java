/*
 * Holds one language entry that Gson fills from the JSON keys "ru", "ua" and "en", plus an id, a
 * popularity flag and a flag drawable that is set after parsing. getLanguageName chooses which of
 * the localized names to show, based on the app language stored when the object is built.
 */
package ua.melrivel.app.ui.bottom_sheet.language;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class LanguageModel implements Serializable {

    /**
     * Read once when the instance is created, so a later change of app language does not affect
     * objects that already exist.
     */
    private final String langName = DictionaryUtils.getLanguage();

    private boolean popular;
    private int id;
    @SerializedName("ru")
    private String ru;
    @SerializedName("ua")
    private String ua;
    @SerializedName("en")
    private String en;

    /**
     * Drawable resource id, or 0 when none was assigned; the adapter treats only values above 0 as
     * a flag.
     */
    private int image;

    /**
     * The Ukrainian name is returned only for "ua". Any other language, including "en", gets the
     * Russian name.
     */
    public String getLanguageName() {
        if (langName.equals("ua"))
            return getUa();
        else
            return getRu();
    }

    public boolean isPopular() {
        return popular;
    }

    public void setPopular(boolean popular) {
        this.popular = popular;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRu() {
        return ru;
    }

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }
}
