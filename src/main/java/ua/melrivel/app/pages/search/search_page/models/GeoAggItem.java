/*
 * Holds one map aggregation bucket read from JSON: a document count, a geohash string and a
 * Location, which getPosition turns into a LatLng. The GeoAggItem constructor of
 * VacancyClusterItem reads the same three values.
 */
package ua.melrivel.app.pages.search.search_page.models;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class GeoAggItem {

    @SerializedName("doc_count")
    private int docCount;

    @SerializedName("geohash")
    private String geohash;

    @SerializedName("location")
    private Location location;

    private LatLng position;

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setGeohash(String geohash) {
        this.geohash = geohash;
    }

    public String getGeohash() {
        return geohash;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Requires location to be set: if the JSON lacked a location key, the field is null and this
     * call throws NullPointerException. Each call rebuilds the LatLng from the Location and stores
     * it in position.
     */
    public LatLng getPosition() {
        return position = new LatLng(location.getLat(), location.getLon());
    }

    @Override
    public String toString() {
        return
                "GeoAggItem{" +
                        "doc_count = '" + docCount + '\'' +
                        ",geohash = '" + geohash + '\'' +
                        ",location = '" + location + '\'' +
                        "}";
    }
}
