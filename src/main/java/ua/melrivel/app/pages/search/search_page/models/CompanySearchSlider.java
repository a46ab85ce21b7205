/*
 * A Gson model filled through its @SerializedName keys and exposed by getters only. A key missing
 * from the JSON leaves id at 0 and the strings null.
 */
package ua.melrivel.app.pages.search.search_page.models;

import com.google.gson.annotations.SerializedName;

/**
 * A company of the search results' company slider (GET companies?keyword[&rubricId]).
 */
public class CompanySearchSlider {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("logoUrl")
    private String logoUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoUrl() {
        return logoUrl;
    }
}
