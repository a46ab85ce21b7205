/*
 * Holds a map marker's fixed position, title and snippet, plus a geoHash and count that can
 * change. Three constructors take raw coordinates and leave geoHash and count null; the fourth
 * copies a GeoAggItem and uses its document count as both title and count.
 */
package ua.melrivel.app.pages.search.search_page.models;

import com.google.android.gms.maps.model.LatLng;

public class VacancyClusterItem {
    private final LatLng position;
    private final String title;
    private final String snippet;
    private String geoHash;
    private String count;

    public VacancyClusterItem(double lat, double lng) {
        position = new LatLng(lat, lng);
        title = null;
        snippet = null;
    }

    public VacancyClusterItem(double lat, double lng, String title) {
        position = new LatLng(lat, lng);
        this.title = title;
        snippet = null;
    }

    public VacancyClusterItem(double lat, double lng, String title, String snippet) {
        position = new LatLng(lat, lng);
        this.title = title;
        this.snippet = snippet;
    }

    /**
     * Calls getLocation twice and needs it to be non-null; a doc_count of 12 gives title "12" and
     * count "12", and snippet stays null.
     */
    public VacancyClusterItem(GeoAggItem geoAggItem){
        position = new LatLng(geoAggItem.getLocation().getLat(), geoAggItem.getLocation().getLon());
        title = String.valueOf(geoAggItem.getDocCount());
        geoHash = geoAggItem.getGeohash();
        snippet = null;
        count = String.valueOf(geoAggItem.getDocCount());
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getGeoHash(){return geoHash;}

    public void setGeoHash(String geoHash){this.geoHash = geoHash;}

    public String getCount(){return count;}

    public void setCount(String count){this.count = count;}
}
