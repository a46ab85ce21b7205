/*
 * Holds one experience level that Gson parses from JSON keyed id, ru, ua and en. It picks the
 * label to show from a language code captured when the object is built.
 */
package ua.melrivel.app.ui.dialogs.experience_level_dialog;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class ExperienceLevel {

    @SerializedName("id")
    private int id;

    @SerializedName("ru")
    private String languageRu;

    @SerializedName("ua")
    private String languageUa;

    @SerializedName("en")
    private String languageEn;

    /**
     * Language code read by getExpName. The no-arg constructor fills it from
     * DictionaryUtils.getLanguage(), and Gson uses that constructor when parsing, so each item
     * keeps the code that was current at parse time.
     */
    private String expName;

    public ExperienceLevel() {
        expName = DictionaryUtils.getLanguage();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguageRu() {
        return languageRu;
    }

    public void setLanguageRu(String languageRu) {
        this.languageRu = languageRu;
    }

    public String getLanguageUa() {
        return languageUa;
    }

    public void setLanguageUa(String languageUa) {
        this.languageUa = languageUa;
    }

    public String getLanguageEn() {
        return languageEn;
    }

    public void setLanguageEn(String languageEn) {
        this.languageEn = languageEn;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    /**
     * Only the code "ua" selects the Ukrainian text; any other code, null included, returns the
     * Russian text.
     */
    public String getExpName() {
        if ("ua".equals(expName))
            return getLanguageUa();

        return getLanguageRu();
    }
}
