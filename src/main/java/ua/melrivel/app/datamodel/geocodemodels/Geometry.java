/*
 * Gson holder for a result's geometry, keeping only its location object; other geometry fields are
 * dropped.
 */
package ua.melrivel.app.datamodel.geocodemodels;

import com.google.gson.annotations.SerializedName;

public class Geometry {

    @SerializedName("location")
    private Location location;


    public Location getLocation() {
        return location;
    }
}
