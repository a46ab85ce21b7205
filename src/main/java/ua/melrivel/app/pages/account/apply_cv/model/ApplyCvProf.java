/*
 * Holds one resume profile that Gson fills from JSON, keeping addDate as the raw server text.
 * Three readers parse that text with DateFormatter.SERVER_DATE on every call. One gives a Date,
 * which ApplyCvsModel uses to sort profiles newest first, and two give display text in the
 * NICE_DATE and NICE_DATE_H_M forms. The other members only read or write one field each.
 */
package ua.melrivel.app.pages.account.apply_cv.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

import ua.melrivel.app.pages.account.apply_v2.model.ApplyCvItem;
import ua.melrivel.app.utils.DateFormatter;

public class ApplyCvProf extends ApplyCvItem {

	@SerializedName("countShown")
	private int countShown;

	@SerializedName("currencyId")
	private int currencyId;

	@SerializedName("searchState")
	private int searchState;

	@SerializedName("name")
	private String name;

	@SerializedName("cityName")
	private String cityName;

	@SerializedName("resumeId")
	private int resumeId;

	@SerializedName("isAnonymous")
	private boolean isAnonymous;

	@SerializedName("speciality")
	private String speciality;

	@SerializedName("addDate")
	private String addDate;

	@SerializedName("salary")
	private int salary;

	@SerializedName("photo")
	private String photo;

	@SerializedName("stateId")
	private int stateId;

	@SerializedName("activeLevelId")
	private int activeLevelId;

	/**
	 * Boxed Boolean, so it is null when the JSON lacks the key. There is no setter, and a caller
	 * that unboxes getActive() must check for null first.
	 */
	@SerializedName("active")
	private Boolean active;

	/**
	 * Left false when the key is absent, the same as an explicit false.
	 */
	@SerializedName("hasEnoughInfoForApply")
	private boolean hasEnoughInfoForApply;

	public void setHasEnoughInfoForApply(boolean hasEnoughInfoForApply) {
		this.hasEnoughInfoForApply = hasEnoughInfoForApply;
	}

	public boolean isHasEnoughInfoForApply() {
		return hasEnoughInfoForApply;
	}

	public void setActiveLevelId(int activeLevelId) {
		this.activeLevelId = activeLevelId;
	}

	public int getActiveLevelId() {
		return activeLevelId;
	}

	public void setStateId(int stateId){
		this.stateId = stateId;
	}

	public int getStateId(){
		return stateId;
	}

	public void setPhoto(String photo){
		this.photo = photo;
	}

	public String getPhoto(){
		return photo;
	}

	public void setSalary(int salary){
		this.salary = salary;
	}

	public int getSalary(){
		return salary;
	}

	public void setAddDate(String addDate){
		this.addDate = addDate;
	}

	/**
	 * Returns null for a null or empty date. Otherwise it formats the date with NICE_DATE, keeps
	 * addDate, and returns the text with one leading "0" dropped, so "07" becomes "7".
	 */
	public String getAddDate() {
		if (!TextUtils.isEmpty(addDate)) {
			try {
				Date dateSent = DateFormatter.SERVER_DATE.parse(addDate);
				// the field keeps the server value so later calls can parse it again
				String date = DateFormatter.NICE_DATE.format(dateSent);
				if(date.startsWith("0")){
					date = date.substring(1);
				}
				return date;
			} catch (ParseException exc) {
				// A parse failure is only logged; the method still returns text instead of
				// throwing.
				exc.printStackTrace();
				return addDate.startsWith("0") ? addDate.substring(1) : addDate;
			}
		}
		return null;
	}

	/**
	 * Returns null for a null, empty or unparseable addDate, and ResumeComparator then ranks this
	 * profile after every dated one.
	 */
	public Date getAddDateInDate() {
		if (!TextUtils.isEmpty(addDate)) {
			try {
				return DateFormatter.SERVER_DATE.parse(addDate);
			} catch (ParseException exc) {
				exc.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Follows the same steps as getAddDate but uses the hour-and-minute format. No result is
	 * cached, so each call parses again.
	 */
	public String getAddDateHM() {
		if (!TextUtils.isEmpty(addDate)) {
			try {
				Date dateSent = DateFormatter.SERVER_DATE.parse(addDate);
				// the field keeps the server value so later calls can parse it again
				String date = DateFormatter.NICE_DATE_H_M.format(dateSent);
				// Only one character is removed, so a result starting with "00" still starts with
				// "0".
				if(date.startsWith("0")){
					date = date.substring(1);
				}
				return date;
			} catch (ParseException exc) {
				exc.printStackTrace();
				// Unlike getAddDate, a failed parse here returns the raw text unchanged, leading
				// zero included.
				return addDate;
			}
		}
		return null;
	}


	public void setSpeciality(String speciality){
		this.speciality = speciality;
	}

	public String getSpeciality(){
		return speciality;
	}

	public void setIsAnonymous(boolean isAnonymous){
		this.isAnonymous = isAnonymous;
	}

	public boolean isIsAnonymous(){
		return isAnonymous;
	}

	public void setResumeId(int resumeId){
		this.resumeId = resumeId;
	}

	public int getResumeId(){
		return resumeId;
	}

	public void setCityName(String cityName){
		this.cityName = cityName;
	}

	public String getCityName(){
		return cityName;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setSearchState(int searchState){
		this.searchState = searchState;
	}

	public int getSearchState(){
		return searchState;
	}

	public void setCurrencyId(int currencyId){
		this.currencyId = currencyId;
	}

	public int getCurrencyId(){
		return currencyId;
	}

	public void setCountShown(int countShown){
		this.countShown = countShown;
	}

	public int getCountShown(){
		return countShown;
	}

	public Boolean getActive(){
		return active;
	}

}
