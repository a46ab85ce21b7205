/*
 * Serializable Gson model of a job rubric, with an experience id, a parent id, a vacancy count and
 * names in three languages. It has two selection flags, one for the rubric itself and one for its
 * sub-rubrics. The display name is the ua or ru name, chosen by the app language read when the
 * instance is created.
 */
package ua.melrivel.app.pages.search.filter_page.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class Rubric implements Serializable {
    @SerializedName("experienceId")
    private int experienceId;

    @SerializedName("ru")
    private String ru;

    @SerializedName("en")
    private String en;

    @SerializedName("id")
    private int id;

    @SerializedName("vacCount")
    private int vacCount;

    @SerializedName("ua")
    private String ua;

    @SerializedName("parentId")
    private int parentId;

    /**
     * The state behind isChecked and setChecked, despite its name.
     */
    private boolean setChecked;
    /**
     * Marks selection at the sub-rubric level. Setting it always clears the rubric's own checked
     * flag.
     */
    private boolean isCheckedSubRubric;

    /**
     * Captured once per instance, as in ProfLevel, so later language changes do not affect
     * existing rubrics.
     */
    private final String rubricName = DictionaryUtils.getLanguage();

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public int getExperienceId() {
        return experienceId;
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

    public void setVacCount(int vacCount) {
        this.vacCount = vacCount;
    }

    public int getVacCount() {
        return vacCount;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUa() {
        return ua;
    }

    /**
     * Gives the ua name only when the captured language is "ua", and the ru name for anything
     * else.
     */
    public String getRubricName() {
        if ("ua".equals(rubricName)) {
            return getUa();
        } else
            return getRu();
    }

    public boolean isChecked() {
        return setChecked;
    }

    public void setChecked(boolean checked) {
        this.setChecked = checked;
    }

    public boolean isCheckedSubRubric() {
        return isCheckedSubRubric;
    }

    /**
     * Clears the main checked flag whether the argument is true or false. For example, a checked
     * rubric given true ends with isChecked false and isCheckedSubRubric true.
     */
    public void setisCheckedSubRubric(boolean checkedSubRubric) {
        this.isCheckedSubRubric = checkedSubRubric;
        this.setChecked = false;
    }

    /**
     * Lists the decoded fields only; both selection flags are left out.
     */
    @Override
    public String toString() {
        return "Rubric{"
                + "experienceId = '" + experienceId + '\''
                + ",ru = '" + ru + '\''
                + ",en = '" + en + '\''
                + ",id = '" + id + '\''
                + ",vacCount = '" + vacCount + '\''
                + ",ua = '" + ua + '\''
                + ",parentId = '" + parentId + '\''
                + "}";
    }
}
