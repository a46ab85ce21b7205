/*
 * Models one resume summary that Gson fills from JSON, with ids, state codes, photo, salary,
 * speciality, city, name and counters, each bound by @SerializedName. Besides plain accessors, two
 * helpers derive values: hasPhoto treats both a null and an empty photo string as having no photo,
 * and getDate turns the raw addDate string into display text by parsing it with
 * DateFormatter.SERVER_DATE and formatting the result with UiUtils.formatDate.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.UiUtils;

public class CvItemWithAnnotations {

    @SerializedName("activeLevelId")
    private int activeLevelId;

    @SerializedName("stateId")
    private int stateId;

    @SerializedName("photo")
    private String photo;

    @SerializedName("salary")
    private int salary;

    @SerializedName("addDate")
    private String addDate;

    @SerializedName("speciality")
    private String speciality;

    /**
     * The JSON key and the field both carry the is prefix, which is why the accessors read
     * setIsAnonymous and isIsAnonymous.
     */
    @SerializedName("isAnonymous")
    private boolean isAnonymous;

    @SerializedName("resumeId")
    private int resumeId;

    @SerializedName("cityName")
    private String cityName;

    @SerializedName("name")
    private String name;

    @SerializedName("searchState")
    private int searchState;

    @SerializedName("currencyId")
    private int currencyId;

    @SerializedName("countShown")
    private int countShown;

    @SerializedName("hasEnoughInfoForApply")
    private boolean hasEnoughInfoForApply;

    public void setHasEnoughInfoForApply(boolean hasEnoughInfoForApply){
        this.hasEnoughInfoForApply = hasEnoughInfoForApply;
    }
    public boolean isHasEnoughInfoForApply(){
        return this.hasEnoughInfoForApply;
    }
    public void setActiveLevelId(int activeLevelId){
        this.activeLevelId = activeLevelId;
    }
    public int getActiveLevelId(){
        return this.activeLevelId;
    }
    public void setStateId(int stateId){
        this.stateId = stateId;
    }
    public int getStateId(){
        return this.stateId;
    }
    public void setPhoto(String photo){
        this.photo = photo;
    }
    public String getPhoto(){
        return this.photo;
    }
    public void setSalary(int salary){
        this.salary = salary;
    }
    public int getSalary(){
        return this.salary;
    }
    public void setAddDate(String addDate){
        this.addDate = addDate;
    }
    public String getAddDate(){
        return this.addDate;
    }
    public void setSpeciality(String speciality){
        this.speciality = speciality;
    }
    public String getSpeciality(){
        return this.speciality;
    }
    public void setIsAnonymous(boolean isAnonymous){
        this.isAnonymous = isAnonymous;
    }
    public boolean isIsAnonymous(){
        return this.isAnonymous;
    }
    public void setResumeId(int resumeId){
        this.resumeId = resumeId;
    }
    public int getResumeId(){
        return this.resumeId;
    }
    public void setCityName(String cityName){
        this.cityName = cityName;
    }

    public String getCityName(){
        return this.cityName;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setSearchState(int searchState){
        this.searchState = searchState;
    }
    public int getSearchState(){
        return this.searchState;
    }
    public void setCurrencyId(int currencyId){
        this.currencyId = currencyId;
    }
    public int getCurrencyId(){
        return this.currencyId;
    }
    public void setCountShown(int countShown){
        this.countShown = countShown;
    }
    public int getCountShown(){
        return this.countShown;
    }

    /**
     * Returns false for both null and "", so callers need no separate null check before using the
     * photo string.
     */
    public boolean hasPhoto() {
        return photo != null && !photo.isEmpty();
    }
    /**
     * Returns null when addDate is empty or when parsing or formatting throws, after printing the
     * exception. Requires addDate to be non-null, because the isEmpty check sits outside the try
     * and its exception is not caught.
     */
    public String getDate() {
        if (!this.getAddDate().isEmpty()) {
            Date d;
            String result;
            try {
                d = DateFormatter.SERVER_DATE.parse(this.addDate);
                result = UiUtils.formatDate(d);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // drop a leading zero of the day
            if (result.startsWith("0")) {
                // Only the first character is removed: a formatted result beginning "0" loses that
                // one zero, and a result beginning with any other character is returned unchanged.
                result = result.substring(1);
            }
            return result;
        }
        return null;
    }
}
