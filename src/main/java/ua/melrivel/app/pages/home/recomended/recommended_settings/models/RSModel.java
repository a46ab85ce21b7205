package ua.melrivel.app.pages.home.recomended.recommended_settings.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's recommendation settings (GET/POST user_profile of the cloud API): the cities and
 * keywords recommendations are picked by, and whether agency and regional vacancies are hidden.
 */
public class RSModel {

    @SerializedName("cities")
    private List<Integer> cities;

    @SerializedName("keywords")
    private List<String> keywords;

    @SerializedName("hide_agency")
    private boolean hideAgency;

    @SerializedName("hide_regions_vac")
    private boolean hideRegionsVac;

    public List<Integer> getCities() {
        return cities;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public boolean isHideAgency() {
        return hideAgency;
    }

    public void setHideAgency(boolean hideAgency) {
        this.hideAgency = hideAgency;
    }

    public boolean isHideRegionsVac() {
        return hideRegionsVac;
    }

    public void setHideRegionsVac(boolean hideRegionsVac) {
        this.hideRegionsVac = hideRegionsVac;
    }
}
