/*
 * Gson-mapped subrubric record: an id, a parent id, an experience id, a vacancy count and names in
 * three languages, each read from the JSON key given in its @SerializedName. It also carries a
 * checked flag for picker selection and implements Serializable, so it can be passed in a Bundle
 * or Intent. The display name is picked once per object from the language that was current when
 * the object was built.
 */
package ua.melrivel.app.pages.cv.position.pickers.rubric.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import ua.melrivel.app.storage.cache.DictionaryUtils;

public class Subrubric implements Serializable {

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
    private boolean setChecked;
    /**
     * Read once, at construction, from DictionaryUtils.getLanguage(). A later language change does
     * not alter the name this object returns.
     */
    private final String subRubricName = DictionaryUtils.getLanguage();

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

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }

    /**
     * Returns the ua name only when the captured language is exactly "ua". Any other value falls
     * back to the ru name, and en is never chosen here. The result is null if the chosen key was
     * absent from the JSON.
     */
    public String getSubrubricName() {
        return ("ua".equals(subRubricName) ? getUa() : getRu());
    }

    public boolean isChecked() {
        return setChecked;
    }

    public void setChecked(boolean setChecked) {
        this.setChecked = setChecked;
    }

    /**
     * Prints only the JSON-mapped fields. The checked flag and the captured language are left out.
     */
    @Override
    public String toString() {
        return
                "Subrubric{" +
                        "experienceId = '" + experienceId + '\'' +
                        ",ru = '" + ru + '\'' +
                        ",en = '" + en + '\'' +
                        ",id = '" + id + '\'' +
                        ",vacCount = '" + vacCount + '\'' +
                        ",ua = '" + ua + '\'' +
                        ",parentId = '" + parentId + '\'' +
                        "}";
    }
}
