package ua.melrivel.app.pages.cv.trainigs_page;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

/**
 * A city of the city dictionary and the city pickers: its id, the id of its regional centre and
 * its name under the language keys ru, ua, en. isChecked (picked in a multi-choice list) and
 * showDivider (last city of a group in a filtered list) are set by the app, not read from JSON.
 */
public class City implements Serializable {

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

    private boolean isChecked;

    public transient boolean showDivider;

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

    public String getCityEN() {
        return en;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowDivider() {
        return showDivider;
    }
}
