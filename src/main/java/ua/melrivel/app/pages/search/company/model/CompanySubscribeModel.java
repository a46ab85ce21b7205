/*
 * Gson-mapped data holder for a company subscription. It pairs a company notebook entry and
 * company name with an alert's id, name, city, rubric, keywords and source type. Every field
 * carries both SerializedName, with a key equal to the field name, and Expose, so it maps the same
 * way whether or not the Gson instance is set to require Expose.
 */
package ua.melrivel.app.pages.search.company.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompanySubscribeModel {
    /**
     * Numeric ids are longs and default to 0 when a key is absent; the String fields default to
     * null.
     */
    @SerializedName("companyNotebookId")
    @Expose
    private long companyNotebookId;
    @SerializedName("alertId")
    @Expose
    private long alertId;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("cityId")
    @Expose
    private long cityId;
    @SerializedName("rubricId")
    @Expose
    private long rubricId;
    /**
     * Keywords and bare keywords arrive as separate JSON values; nothing here derives one from the
     * other.
     */
    @SerializedName("keywords")
    @Expose
    private String keywords;
    @SerializedName("bareKeywords")
    @Expose
    private String bareKeywords;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The source type is kept as a raw number, and this class gives no meaning to its values.
     */
    @SerializedName("sourceType")
    @Expose
    private long sourceType;

    public long getAlertId() {
        return alertId;
    }

    public void setAlertId(long alertId) {
        this.alertId = alertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBareKeywords() {
        return bareKeywords;
    }

    public void setBareKeywords(String bareKeywords) {
        this.bareKeywords = bareKeywords;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getRubricId() {
        return rubricId;
    }

    public void setRubricId(long rubricId) {
        this.rubricId = rubricId;
    }

    public long getSourceType() {
        return sourceType;
    }

    public void setSourceType(long sourceType) {
        this.sourceType = sourceType;
    }

    public long getCompanyNotebookId() {
        return companyNotebookId;
    }

    public void setCompanyNotebookId(long companyNotebookId) {
        this.companyNotebookId = companyNotebookId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
