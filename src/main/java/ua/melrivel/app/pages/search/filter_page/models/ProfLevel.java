/*
 * Serializable Gson model of a professional level, with names in three languages and a checked
 * flag for selection in the UI. Its display name is the ua or ru name, chosen by the app language
 * read when the instance is created.
 */
package ua.melrivel.app.pages.search.filter_page.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class ProfLevel implements Serializable {
    @SerializedName("ru")
    private String ru;

    @SerializedName("en")
    private String en;

    @SerializedName("id")
    private int id;

    @SerializedName("ua")
    private String ua;

    /**
     * Selection state that is kept alongside the decoded values.
     */
    private boolean checked;
    /**
     * Read once per instance in the field initializer, so a later language change does not affect
     * objects that already exist.
     */
    private final String profLevelName = DictionaryUtils.getLanguage();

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the ua name only when the captured language is exactly "ua". Any other value,
     * including "en", gives the ru name.
     */
    public String getProfLevelName() {
        if ("ua".equals(profLevelName)) {
            return getUa();
        } else {
            return getRu();
        }
    }

    /**
     * The checked flag and the captured language are not included.
     */
    @Override
    public String toString() {
        return "ProfLevel{"
                + "ru = '" + ru + '\''
                + ",en = '" + en + '\''
                + ",id = '" + id + '\''
                + ",ua = '" + ua + '\''
                + "}";
    }
}
