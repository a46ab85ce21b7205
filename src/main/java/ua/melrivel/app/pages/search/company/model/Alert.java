/*
 * Gson-mapped data holder for a search alert. Each field is bound to the JSON key of the same name
 * and read or written through plain getters and setters, so adding a field needs a matching
 * annotation and accessor pair.
 */
package ua.melrivel.app.pages.search.company.model;

import com.google.gson.annotations.SerializedName;

public class Alert {
    @SerializedName("alertId")
    private int alertId;
    @SerializedName("name")
    private String name;
    @SerializedName("keywords")
    private String keywords;
    @SerializedName("pzIdsName")
    private String pzIdsName;
    /**
     * City and rubric ids stay 0 when the JSON omits them. The String fields stay null in the same
     * case, so callers reading name, keywords or email must handle null.
     */
    @SerializedName("cityId")
    private int cityId = 0;
    @SerializedName("rubricId")
    private int rubricId = 0;
    @SerializedName("email")
    private String email;


    /**
     * The alert id is an int here, while the company subscription model stores it as a long, so
     * moving it the other way needs a cast.
     */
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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
