package ua.melrivel.app.pages.search.vacancy.model;

import com.google.gson.annotations.SerializedName;

/**
 * Footer of a vacancy's custom design: the image shown below the vacancy.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class FooterInfo {

    @SerializedName("imageUrl")
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
