package ua.melrivel.app.pages.search.search_page.models;

import com.google.gson.annotations.SerializedName;

/**
 * The centre of a geo-aggregation bucket (the "location" of a geo_agg item).
 */
public class Location {

    @SerializedName("lat")
    private double lat;

    @SerializedName("lon")
    private double lon;

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
