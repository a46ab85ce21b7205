/*
 * Builds a rubric from a JsonObject by handing it to load, which reads each value through
 * JsonObjectHelper, using 0 for the three ints and "" for the three names. The JSON keys ru, ua
 * and en fill langRU, langUA and langEN, and setters allow later changes with no checks.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.JsonObject;

import ua.melrivel.app.utils.JsonObjectHelper;

public class Rubric {

    private int id;
    private int experienceId;
    private int vacCount;
    private String langRU;
    private String langUA;
    private String langEN;

    public Rubric(JsonObject data) {
        load(data);
    }

    /**
     * Private and called only from the constructor. Every field is assigned here, so a key missing
     * from the JSON still leaves a defined value of 0 or "" instead of null.
     */
    private void load(JsonObject data) {

        JsonObjectHelper objectHelper = new JsonObjectHelper(data);
        id = objectHelper.getInt("id", 0);
        experienceId = objectHelper.getInt("experienceId", 0);
        vacCount = objectHelper.getInt("vacCount", 0);
        langRU   = objectHelper.getString("ru", "");
        langUA   = objectHelper.getString("ua", "");
        langEN   = objectHelper.getString("en", "");
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVacCount() {
        return vacCount;
    }

    public void setVacCount(int vacCount) {
        this.vacCount = vacCount;
    }

    public String getLangRU() {
        return langRU;
    }

    public void setLangRU(String langRU) {
        this.langRU = langRU;
    }

    public String getLangUA() {
        return langUA;
    }

    public void setLangUA(String langUA) {
        this.langUA = langUA;
    }

    public String getLangEN() {
        return langEN;
    }

    public void setLangEN(String langEN) {
        this.langEN = langEN;
    }

    public int getExperienceId() {
        return experienceId;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }
}
