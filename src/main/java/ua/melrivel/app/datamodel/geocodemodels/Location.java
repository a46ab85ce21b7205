/*
 * Gson holder for coordinates: JSON lat and lng land in boxed Doubles, which are null rather than
 * 0 when the keys are missing, so callers that unbox them must check first.
 */
package ua.melrivel.app.datamodel.geocodemodels;

import com.google.gson.annotations.SerializedName;

public class Location {
    @SerializedName("lat")
    private Double latitude;
    @SerializedName("lng")
    private Double longTitude;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongTitude() {
        return longTitude;
    }
}
