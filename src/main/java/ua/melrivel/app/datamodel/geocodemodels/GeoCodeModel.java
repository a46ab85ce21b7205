/*
 * Gson root for a geocoding reply: the status string and a list of Results, each leading through
 * Geometry to a Location; both fields stay null when the JSON lacks them.
 */
package ua.melrivel.app.datamodel.geocodemodels;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GeoCodeModel {

    @SerializedName("results")
    private List<Results> results;
    @SerializedName("status")
    private String status;

    public String getStatus() {
        return status;
    }

    public List<Results> getResults() {
        return results;
    }
}
