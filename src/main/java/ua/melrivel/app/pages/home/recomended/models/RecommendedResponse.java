/*
 * Holds one page of a search response as Gson deserializes it: the total hit count, this page's
 * Vacancy documents with their start offset and count, a geo aggregation list, and a count named
 * hasGeoCount. Each JSON key maps to a field through @SerializedName and has a plain getter and
 * setter, with no checks and no derived values.
 */
package ua.melrivel.app.pages.home.recomended.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import ua.melrivel.app.pages.search.search_page.models.GeoAggItem;

public class RecommendedResponse {

    @SerializedName("took")
	private int took;

    @SerializedName("total")
	private int total;

    /**
     * Stays null, not an empty list, when the JSON has no documents key, so callers that iterate
     * it must check for null first.
     */
    @SerializedName("documents")
	private List<Vacancy> documents;

    @SerializedName("geo_agg")
	private List<GeoAggItem> geoAgg;

    @SerializedName("start")
	private int start;

    @SerializedName("count")
	private int count;

    @SerializedName("hasGeoCount")
	private int hasGeoCount;

	public void setTook(int took){
		this.took = took;
	}

	public int getTook(){
		return took;
	}

	public void setTotal(int total){
		this.total = total;
	}

	public int getTotal(){
		return total;
	}

	public void setDocuments(List<Vacancy> documents){
		this.documents = documents;
	}

	public List<Vacancy> getDocuments(){
		return documents;
	}

	public void setGeoAgg(List<GeoAggItem> geoAgg){
		this.geoAgg = geoAgg;
	}

	public List<GeoAggItem> getGeoAgg(){
		return geoAgg;
	}

	public void setStart(int start){
		this.start = start;
	}

	public int getStart(){
		return start;
	}

	public void setCount(int count){
		this.count = count;
	}

	public int getCount(){
		return count;
	}

	public void setHasGeoCount(int hasGeoCount){
		this.hasGeoCount = hasGeoCount;
	}

	public int getHasGeoCount(){
		return hasGeoCount;
	}

	@Override
 	public String toString(){
		// The output is labelled SearchWithMapModel. The lists print through their own toString,
		// so documents shows each Vacancy in the default Object form.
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
