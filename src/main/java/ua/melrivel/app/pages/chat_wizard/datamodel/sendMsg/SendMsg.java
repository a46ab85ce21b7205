/*
 * Collects the fields of an outgoing chat message for Gson serialization: message, screen and
 * receiver types, text or image, a bot command, and answers such as cities, rubrics, schedules,
 * dates, education, experience, salary and a publish choice. Callers set only the fields a given
 * step needs, and the rest stay null. Most numeric fields are boxed so that null can mean "not
 * set" as distinct from 0. Under Gson's default settings, null fields are left out of the JSON, so
 * unset answers are simply absent.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.sendMsg;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SendMsg {

	@SerializedName("image")
	private String image;

	@SerializedName("messageType")
	private String messageType;

	@SerializedName("screenType")
	private String screenType;

	@SerializedName("text")
	private String text;

	@SerializedName("receiverType")
	private String receiverType;

	@SerializedName("commandToBot")
	private String commandToBot;

	/**
	 * The explicit null here and on the lists equals the default; the value stays null until
	 * setCityId is called.
	 */
	@SerializedName("cityId")
	private Integer cityId = null;

	/**
	 * Dates and the graduation year are sent as strings, and no format is checked here.
	 */
	@SerializedName("birthDate")
	private String birthDate;

	@SerializedName("companyId")
	private Integer companyId;

	@SerializedName("companyRubricId")
	private Integer companyRubricId;

	/**
	 * The lists are stored by reference, so changes a caller makes after setting them are sent
	 * too.
	 */
	@SerializedName("additionalCities")
	private List<Integer> additionalCities = null;

	@SerializedName("rubricIds")
	private List<Integer> rubricIds = null;

	@SerializedName("scheduleIds")
	private List<Integer> scheduleIds = null;

	@SerializedName("educationId")
	private Integer educationId;

	@SerializedName("startWorkDate")
	private String startWorkDate;

	/**
	 * Salary is an Integer here, unlike the string salary in SalaryWithProzora.
	 */
	@SerializedName("salary")
	private Integer salary;

	@SerializedName("endWorkDate")
	private String endWorkDate;

	@SerializedName("experienceId")
	private Integer experienceId;

	@SerializedName("educationLevel")
	private Integer educationLevel;

	@SerializedName("educationCityId")
	private Integer educationCityId;

	@SerializedName("graduationYear")
	private String graduationYear;

	private Integer positionId = null;

	/**
	 * The boxed Boolean keeps three states: true, false, or null when no choice has been made.
	 */
	@SerializedName("publishCV")
	private Boolean publishCV;

	public void setMessageType(String messageType){
		this.messageType = messageType;
	}

	public String getMessageType(){
		return messageType;
	}

	public void setScreenType(String screenType){
		this.screenType = screenType;
	}

	public String getScreenType(){
		return screenType;
	}

	public void setText(String text){
		this.text = text;
	}

	public String getText(){
		return text;
	}

	public void setReceiverType(String receiverType){
		this.receiverType = receiverType;
	}

	public String getReceiverType(){
		return receiverType;
	}

	public void setCommandToBot(String commandToBot){
		this.commandToBot = commandToBot;
	}

	public String getCommandToBot(){
		return commandToBot;
	}

	public String getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(String birthDate) {
		this.birthDate = birthDate;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * Unboxes to int, so cityId must be set first; reading it while it is null throws
	 * NullPointerException.
	 */
	public int getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public List<Integer> getAdditionalCities() {
		return additionalCities;
	}

	public void setAdditionalCities(List<Integer> additionalCities) {
		this.additionalCities = additionalCities;
	}

	public List<Integer> getRubricIds() {
		return rubricIds;
	}

	public void setRubricIds(List<Integer> rubricIds) {
		this.rubricIds = rubricIds;
	}

	public void setPositionId(Integer positionId) {
		this.positionId = positionId;
	}

	public List<Integer> getScheduleIds() {
		return scheduleIds;
	}

	public void setScheduleIds(List<Integer> scheduleIds) {
		this.scheduleIds = scheduleIds;
	}

	public Integer getCompanyId() {
		return companyId;
	}

	public void setCompanyId(Integer companyId) {
		this.companyId = companyId;
	}

	/**
	 * Unboxes the same way as getCityId, so companyRubricId must be non-null before this is
	 * called; getCompanyId, by contrast, returns the boxed value.
	 */
	public int getCompanyRubricId() {
		return companyRubricId;
	}

	/**
	 * Writes only companyRubricId; companyId is left unchanged.
	 */
	public void setCompanyRubricId(Integer companyId) {
		this.companyRubricId = companyId;
	}

	public void setExperienceId(Integer experienceId){
		this.experienceId = experienceId;
	}

	public Integer getExperienceId(){
		return experienceId;
	}

	public String getStartWorkDate() {
		return startWorkDate;
	}

	public void setStartWorkDate(String startWorkDate) {
		this.startWorkDate = startWorkDate;
	}

	public String getEndWorkDate() {
		return endWorkDate;
	}

	public void setEndWorkDate(String endWorkDate) {
		this.endWorkDate = endWorkDate;
	}

	public Integer getEducationLevel() {
		return educationLevel;
	}

	public void setEducationLevel(Integer educationLevel) {
		this.educationLevel = educationLevel;
	}

	public Integer getEducationCityId() {
		return educationCityId;
	}

	public void setEducationCityId(Integer educationCityId) {
		this.educationCityId = educationCityId;
	}

	public Integer getEducationId() {
		return educationId;
	}

	public void setEducationId(Integer educationId) {
		this.educationId = educationId;
	}

	public String getGraduationYear() {
			return graduationYear;
		}

	public void setGraduationYear(String graduationYear) {
			this.graduationYear = graduationYear;
		}

	public Integer getPositionId() {
		return positionId;
	}

	public Integer getSalary() {
		return salary;
	}

	public void setSalary(Integer salary) {
		this.salary = salary;
	}

	public Boolean getPublishCV() {
		return publishCV;
	}

	public void setPublishCV(Boolean publishCV) {
		this.publishCV = publishCV;
	}
}
