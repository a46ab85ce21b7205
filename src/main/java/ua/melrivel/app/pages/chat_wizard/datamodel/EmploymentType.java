/*
 * Holds an employment type whose ru, en and ua names and numeric id are read from JSON keys of the
 * same names, plus a checked flag and a separately set employmentId. getScheduleName picks the ua
 * or ru text by a language code that is fixed when the object is built.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class EmploymentType  {

    @SerializedName("ru")
    private String ru;

    @SerializedName("en")
    private String en;

    @SerializedName("id")
    private int id;

    @SerializedName("ua")
    private String ua;

    private String employmentTypeName;

    private boolean isChecked;

    private int employmentId;

    /**
     * The language code is captured once per instance, so a later language change does not affect
     * objects already built.
     */
    private final String scheduleName;

    public EmploymentType() {
        // Gson calls a no-argument constructor when one exists, so deserialized items take the
        // language current at parse time.
        scheduleName = DictionaryUtils.getLanguage();
    }

    public String getScheduleName() {
        // Only an exact "ua" selects Ukrainian; any other code, including "en" or null, falls back
        // to the ru text.
        if ("ua".equals(scheduleName)) {
            return getUa();
        }else {
            return getRu();

        }
    }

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

    public EmploymentType(String schedule, int employmentId) {
        this.scheduleName = schedule;
        this.employmentId = employmentId;
    }

    public String getEmploymentTypeName() {
        return employmentTypeName;
    }

    public void setEmploymentTypeName(String schedule) {
        this.employmentTypeName = schedule;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getEmploymentId() {
        return employmentId;
    }

    public void setEmploymentId(int employmentId) {
        this.employmentId = employmentId;
    }
}
