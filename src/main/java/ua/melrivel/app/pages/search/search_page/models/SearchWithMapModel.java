/*
 * Top-level search response as Gson reads it: paging numbers, a total, the result documents as
 * DocumentsItem objects and the geo_agg buckets as GeoAggItem objects. Callers read the lists
 * through the getters, and nothing here checks that the size of the documents list matches count
 * or that start plus count stays within total.
 */
package ua.melrivel.app.pages.search.search_page.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchWithMapModel {

    @SerializedName("took")
    private int took;

    @SerializedName("total")
    private int total;

    /**
     * Null, not empty, when the JSON has no documents key; the same holds for geoAgg.
     */
    @SerializedName("documents")
    private List<DocumentsItem> documents;

    /**
     * The JSON key uses an underscore while the field is camelCase, so this annotation is what
     * links them; renaming the field alone keeps the mapping intact.
     */
    @SerializedName("geo_agg")
    private List<GeoAggItem> geoAgg;

    @SerializedName("start")
    private int start;

    @SerializedName("count")
    private int count;

    @SerializedName("hasGeoCount")
    private int hasGeoCount;

    public void setTook(int took) {
        this.took = took;
    }

    public int getTook() {
        return took;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }

    public void setDocuments(List<DocumentsItem> documents) {
        this.documents = documents;
    }

    public List<DocumentsItem> getDocuments() {
        return documents;
    }

    public void setGeoAgg(List<GeoAggItem> geoAgg) {
        this.geoAgg = geoAgg;
    }

    public List<GeoAggItem> getGeoAgg() {
        return geoAgg;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setHasGeoCount(int hasGeoCount) {
        this.hasGeoCount = hasGeoCount;
    }

    public int getHasGeoCount() {
        return hasGeoCount;
    }

    @Override
    public String toString() {
        return
                "SearchWithMapModel{" +
                        "took = '" + took + '\'' +
                        ",total = '" + total + '\'' +
                        ",documents = '" + documents + '\'' +
                        ",geo_agg = '" + geoAgg + '\'' +
                        ",start = '" + start + '\'' +
                        ",count = '" + count + '\'' +
                        ",hasGeoCount = '" + hasGeoCount + '\'' +
                        "}";
    }
}
