/*
 * A flat Gson model of the CV wizard's values: position, cities, salary, company, schedules,
 * education, experience, dates, contact email, a bot command and a screen type. It contains no
 * logic, only paired getters and setters. It can also nest another instance of itself under the
 * cvWizard key.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel.cv_wizard;

import com.google.gson.annotations.SerializedName;

/**
 * Numeric fields are primitive ints, so when unset they are 0 both in memory and in serialized
 * output. String fields stay null when unset.
 */
public class CvWizard {
    @SerializedName("position")
    private String position;

    @SerializedName("cityId")
    private int cityId;

    @SerializedName("salary")
    private int salary;

    @SerializedName("companyId")
    private int companyId;

    @SerializedName("companyName")
    private String companyName;

    /**
     * Schedule ids are held as one String, not a list. This class sets no format for combining
     * several ids.
     */
    @SerializedName("scheduleIds")
    private String scheduleIds;

    @SerializedName("educationId")
    private int educationId;

    @SerializedName("cvId")
    private int cvId;

    /**
     * Rubric ids are also held as a single String; building and splitting it happens outside this
     * class.
     */
    @SerializedName("rubricIds")
    private String rubricIds;

    @SerializedName("experienceId")
    private int experienceId;

    @SerializedName("schoolName")
    private String schoolName;

    @SerializedName("email")
    private String email;

    /**
     * The command text is stored and returned unchanged; nothing here checks its value.
     */
    @SerializedName("commandToBot")
    private String commandToBot;

    /**
     * The plural cityIds is a String, while the singular cityId above is an int. Both can be set
     * at the same time.
     */
    @SerializedName("cityIds")
    private String cityIds;

    @SerializedName("companyRubricId")
    private int companyRubricId;

    @SerializedName("educationCityId")
    private int educationCityId;

    @SerializedName("positionId")
    private int positionId;

    /**
     * Work and birth dates are plain Strings. No date format is enforced here, so whatever format
     * is set is what gets serialized.
     */
    @SerializedName("endWorkDate")
    private String endWorkDate;

    @SerializedName("birthDate")
    private String birthDate;

    @SerializedName("startWorkDate")
    private String startWorkDate;

    @SerializedName("educationLevel")
    private int educationLevel;

    /**
     * The screen type is a free String with no fixed set of allowed values in this class.
     */
    @SerializedName("screenType")
    private String screenType;

    /**
     * The graduation year is a String, in the same way as endYear in the education model.
     */
    @SerializedName("graduationYear")
    private String graduationYear;

    /**
     * This field holds a nested instance of the same type. Gson reads and writes it recursively
     * under the cvWizard key, and it stays null when absent.
     */
    @SerializedName("cvWizard")
    private CvWizard cvWizard;

    /**
     * Setting this field to the object itself would create a cycle through the nested field.
     */
    public void setCvWizard(CvWizard cvWizard) {
        this.cvWizard = cvWizard;
    }

    public CvWizard getCvWizard() {
        return cvWizard;
    }

    public void setCvId(int cvId) {
        this.cvId = cvId;
    }

    public int getCvId() {
        return cvId;
    }

    public void setCompanyRubricId(int companyRubricId) {
        this.companyRubricId = companyRubricId;
    }

    public int getCompanyRubricId() {
        return companyRubricId;
    }

    public void setEducationCityId(int educationCityId) {
        this.educationCityId = educationCityId;
    }

    public int getEducationCityId() {
        return educationCityId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setRubricIds(String rubricIds) {
        this.rubricIds = rubricIds;
    }

    public String getRubricIds() {
        return rubricIds;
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

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setExperienceId(int experienceId) {
        this.experienceId = experienceId;
    }

    public int getExperienceId() {
        return experienceId;
    }

    public void setEndWorkDate(String endWorkDate) {
        this.endWorkDate = endWorkDate;
    }

    public String getEndWorkDate() {
        return endWorkDate;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setEducationId(int educationId) {
        this.educationId = educationId;
    }

    public int getEducationId() {
        return educationId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }

    public int getPositionId() {
        return positionId;
    }

    public void setEducationLevel(int educationLevel) {
        this.educationLevel = educationLevel;
    }

    public int getEducationLevel() {
        return educationLevel;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public String getScreenType() {
        return screenType;
    }

    public void setGraduationYear(String graduationYear) {
        this.graduationYear = graduationYear;
    }

    public String getGraduationYear() {
        return graduationYear;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPosition() {
        return position;
    }

    public void setScheduleIds(String scheduleIds) {
        this.scheduleIds = scheduleIds;
    }

    public String getScheduleIds() {
        return scheduleIds;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setCommandToBot(String commandToBot) {
        this.commandToBot = commandToBot;
    }

    public String getCommandToBot() {
        return commandToBot;
    }

    public void setCityIds(String cityIds) {
        this.cityIds = cityIds;
    }

    public String getCityIds() {
        return cityIds;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setStartWorkDate(String startWorkDate) {
        this.startWorkDate = startWorkDate;
    }

    public String getStartWorkDate() {
        return startWorkDate;
    }
}
