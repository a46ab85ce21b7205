/*
 * Gson maps each field of one education entry to a JSON key, such as organization or endYear.
 * Level is a primitive int, so it reads as 0 when absent. The city id is a nullable Integer that
 * is exposed through int accessors.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

public class ChatWizardEducation {
    @SerializedName("organization")
    private String educationName;

    @SerializedName("level")
    private int educationLevel;

    /**
     * Unlike level, this is a boxed Integer, so an absent cityId stays null after deserialization.
     * The int getter and setter unbox and box it.
     */
    @SerializedName("cityId")
    private Integer educationCityId;

    @SerializedName("faculty")
    private String educationFaculty;

    /**
     * The end year stays a String; nothing here parses or checks it.
     */
    @SerializedName("endYear")
    private String educationEndDate;

    public int getEducationLevel() {
        return educationLevel;
    }

    public void setEducationLevel(int educationLevel) {
        this.educationLevel = educationLevel;
    }

    public int getEducationCityId() {
        return educationCityId;
    }

    public void setEducationCityId(int educationCityId) {
        this.educationCityId = educationCityId;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public String getEducationFaculty() {
        return educationFaculty;
    }

    public void setEducationFaculty(String educationFaculty) {
        this.educationFaculty = educationFaculty;
    }

    public String getEducationEndDate() {
        return educationEndDate;
    }

    public void setEducationEndDate(String educationEndDate) {
        this.educationEndDate = educationEndDate;
    }
}
