package ua.melrivel.app.pages.search.vacancy.model;

import com.google.gson.annotations.SerializedName;

/**
 * A company benefit: its id (which also names its icon, ic_profile_benefits_id_<id>) and its name
 * in Russian (name) and Ukrainian (nameUkr), as in profilebenefits.json.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class BenefitsItem {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("nameUkr")
    private String nameUkr;

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNameUkr(String nameUkr) {
        this.nameUkr = nameUkr;
    }

    public String getNameUkr() {
        return nameUkr;
    }
}
