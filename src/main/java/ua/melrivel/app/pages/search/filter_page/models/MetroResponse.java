/*
 * Gson model of one metro line: its id, its ru, en and ua names, and its stations. MetroPresenter
 * copies the id and names into each station's MetroLineColor.
 */
package ua.melrivel.app.pages.search.filter_page.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MetroResponse {
    @SerializedName("ru")
    private String ru;

    @SerializedName("en")
    private String en;

    /**
     * The stations decoded here are the same objects MetroPresenter tags with this line's colour
     * and collects into a MetroList.
     */
    @SerializedName("stations")
    private List<StationsItem> stations;

    /**
     * This id becomes each station's MetroLineColor id, which StationMetroAdapter compares against
     * its colour constants.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("ua")
    private String ua;

    public void setRu(String ru) {
        this.ru = ru;
    }

    public String getRu() {
        return ru;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEn() {
        return en;
    }

    public void setStations(List<StationsItem> stations) {
        this.stations = stations;
    }

    public List<StationsItem> getStations() {
        return stations;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUa() {
        return ua;
    }

    @Override
    public String toString() {
        return "Metro{"
                + "ru = '" + ru + '\''
                + ",en = '" + en + '\''
                + ",stations = '" + stations + '\''
                + ",id = '" + id + '\''
                + ",ua = '" + ua + '\''
                + "}";
    }
}
