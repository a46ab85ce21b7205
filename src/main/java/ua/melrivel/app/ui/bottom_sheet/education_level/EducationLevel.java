package ua.melrivel.app.ui.bottom_sheet.education_level;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

/**
 * An education level of the "education.json" dictionary: its id and its name under the language
 * keys ru, ua, en. isChecked is the picker's selection and is not read from JSON.
 */
public class EducationLevel implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("ru")
    private String ru;

    @SerializedName("ua")
    private String ua;

    @SerializedName("en")
    private String en;

    private boolean isChecked;

    public int getId() {
        return id;
    }

    /**
     * The name in the app's language (DictionaryUtils.getLanguage(): "ru" or "ua").
     */
    public String getEducationLevelName() {
        return "ru".equals(DictionaryUtils.getLanguage()) ? ru : ua;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
