/*
 * Holds one question record that Gson fills from JSON, plus a few fields the app sets itself. Each
 * getter and setter only reads or writes its own field, with no checks or conversions. The
 * question's entries are kept as a list of DetailListItem objects in detailList.
 */
package ua.melrivel.app.pages.account.apply_cv.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson builds it through the implicit no-argument constructor. A key missing from the JSON
 * therefore leaves its field at the Java default: 0 for ints, false for booleans, and null for
 * strings and the list.
 */
public class AdditionalQuestions{

	@SerializedName("rightPositions")
	private String rightPositions;

	@SerializedName("isDeleted")
	private boolean isDeleted;

	@SerializedName("importance")
	private int importance;

	@SerializedName("notTemplateType")
	private int notTemplateType;

	@SerializedName("languageId")
	private int languageId;

	@SerializedName("name")
	private String name;

	/**
	 * The setter stores the caller's list and the getter hands back that same reference, so a
	 * change made through either side shows in this object. It stays null when the JSON has no
	 * detailList.
	 */
	@SerializedName("detailList")
	private List<DetailListItem> detailList;

	@SerializedName("rightAnswers")
	private String rightAnswers;

	@SerializedName("id")
	private int id;

	@SerializedName("templateId")
	private int templateId;

	@SerializedName("languageName")
	private String languageName;

	@SerializedName("vacancyId")
	private int vacancyId;

	private int languageLevelId;
	private String languageLevel;
	private boolean hasWarningMsg;
	private int experienceLevelId;
	private String expLanguage;


	public void setRightPositions(String rightPositions){
		this.rightPositions = rightPositions;
	}

	public String getRightPositions(){
		return rightPositions;
	}

	public void setIsDeleted(boolean isDeleted){
		this.isDeleted = isDeleted;
	}

	/**
	 * Returns false both when the JSON said false and when the key was absent, so the two cases
	 * can't be told apart here.
	 */
	public boolean isIsDeleted(){
		return isDeleted;
	}

	public void setImportance(int importance){
		this.importance = importance;
	}

	public int getImportance(){
		return importance;
	}

	public void setNotTemplateType(int notTemplateType){
		this.notTemplateType = notTemplateType;
	}

	public int getNotTemplateType(){
		return notTemplateType;
	}

	public void setLanguageId(int languageId){
		this.languageId = languageId;
	}

	public int getLanguageId(){
		return languageId;
	}

	public void setName(String name){
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public void setDetailList(List<DetailListItem> detailList){
		this.detailList = detailList;
	}

	public List<DetailListItem> getDetailList(){
		return detailList;
	}

	public void setRightAnswers(String rightAnswers){
		this.rightAnswers = rightAnswers;
	}

	public String getRightAnswers(){
		return rightAnswers;
	}

	public void setId(int id){
		this.id = id;
	}

	public int getId(){
		return id;
	}

	public void setTemplateId(int templateId){
		this.templateId = templateId;
	}

	public int getTemplateId(){
		return templateId;
	}

	public void setLanguageName(String languageName){
		this.languageName = languageName;
	}

	public String getLanguageName(){
		return languageName;
	}

	public void setVacancyId(int vacancyId){
		this.vacancyId = vacancyId;
	}

	public int getVacancyId(){
		return vacancyId;
	}

	public int getLanguageLevelId() {
		return languageLevelId;
	}

	public void setLanguageLevelId(int languageLevelId) {
		this.languageLevelId = languageLevelId;
	}

	public String getLanguageLevel() {
		return languageLevel;
	}

	public void setLanguageLevel(String languageLevel) {
		this.languageLevel = languageLevel;
	}

	public boolean isHasWarningMsg() {
		return hasWarningMsg;
	}

	public void setHasWarningMsg(boolean hasWarningMsg) {
		this.hasWarningMsg = hasWarningMsg;
	}

	public int getExperienceLevelId() {
		return experienceLevelId;
	}

	public void setExperienceLevelId(int experienceLevelId) {
		this.experienceLevelId = experienceLevelId;
	}

	public String getExpLanguage() {
		return expLanguage;
	}

	public void setExpLanguage(String expLanguage) {
		this.expLanguage = expLanguage;
	}
}
