/*
 * Holds one saved vacancy alert, mapped by Gson from JSON keys of the same names through
 * @SerializedName, with plain getters and setters. The presenters send the whole object back when
 * updating. The adapter reads cityId, where 0 and -1 both show the all-Ukraine label, and
 * rubricId, where 0 leaves out the rubric.
 */
package ua.melrivel.app.pages.account.alerts.models;

import com.google.gson.annotations.SerializedName;

public class Alert {
    /**
     * Sent as the id when deleting the alert or when fetching its vacancies.
     */
    @SerializedName("alertId")
    private int alertId;
    @SerializedName("name")
    private String name;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("pzIdsName")
    private String pzIdsName;
    @SerializedName("cityId")
    private int cityId;
    /**
     * Zero means no rubric is shown in the list row; any other value is looked up in the rubric
     * dictionary.
     */
    @SerializedName("rubricId")
    private int rubricId;
    /**
     * SubscriptionsPresenter.updateAlert clears keywords when this is 2 or 7, before the alert is
     * sent.
     */
    @SerializedName("sourceType")
    private int sourceType;
    @SerializedName("companyNotebookId")
    private int companyNotebookId;
    @SerializedName("companyName")
    private String companyName;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getPzIdsName() {
        return pzIdsName;
    }

    public void setPzIdsName(String pzIdsName) {
        this.pzIdsName = pzIdsName;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getRubricId() {
        return rubricId;
    }

    public void setRubricId(int rubricId) {
        this.rubricId = rubricId;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public int getCompanyNotebookId() {
        return companyNotebookId;
    }

    public void setCompanyNotebookId(int companyNotebookId) {
        this.companyNotebookId = companyNotebookId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
