/*
 * Plain holder for one set of search choices, with Gson names equal to the field names so it maps
 * to and from JSON under those keys and prints through toString. Both lists start empty, so a new
 * instance, or one Gson fills from JSON without those keys, returns non-null lists; the int and
 * long fields start at 0.
 */
package ua.melrivel.app.datamodel.search_filters;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Model for search params.
 */
public class SearchParams {

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show here; passing
     * null replaces the empty default.
     */
    public void setSelectedSubRubrics(List<String> selectedSubRubrics) {
        this.selectedSubRubrics = selectedSubRubrics;
    }

    public List<String> getSelectedSubRubrics() {
        return selectedSubRubrics;
    }

    /**
     * An unset int reads as 0, so 0 for rubricId, cityId, salary or scheduleId cannot be told
     * apart from an explicit zero.
     */
    public void setRubricId(int rubricId) {
        this.rubricId = rubricId;
    }

    public int getRubricId() {
        return rubricId;
    }

    public void setSelectedProfLevels(List<String> selectedProfLevels) {
        this.selectedProfLevels = selectedProfLevels;
    }

    public List<String> getSelectedProfLevels() {
        return selectedProfLevels;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setSalary(int salary) {
        this.salary = salary;
    }

    public int getSalary() {
        return salary;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getKeyWord() {
        return keyWord;
    }

    @SerializedName("selectedSubRubrics")
    private List<String> selectedSubRubrics = new ArrayList<>();

    @SerializedName("rubricId")
    private int rubricId;

    @SerializedName("selectedProfLevels")
    private List<String> selectedProfLevels = new ArrayList<>();

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("salary")
    private int salary;

    @SerializedName("scheduleId")
    private int scheduleId;

    @SerializedName("timestamp")
    private long timestamp;

    @SerializedName("keyWord")
    private String keyWord;

    @Override
    public String toString() {
        // Lists print via their own toString inside quotes, and a null keyWord prints as null; a
        // fresh instance gives selectedSubRubrics = '[]',rubricId = '0' and so on, with no space
        // after the commas.
        return "SearchParams{" +
                "selectedSubRubrics = '" + selectedSubRubrics + '\'' +
                ",rubricId = '" + rubricId + '\'' +
                ",selectedProfLevels = '" + selectedProfLevels + '\'' +
                ",cityId = '" + cityId + '\'' +
                ",salary = '" + salary + '\'' +
                ",scheduleId = '" + scheduleId + '\'' +
                ",timestamp = '" + timestamp + '\'' +
                ",keyWord = '" + keyWord + '\'' +
                "}";
    }
}
