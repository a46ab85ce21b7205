package ua.melrivel.app.pages.search.vacancy.model;

import com.google.gson.annotations.SerializedName;

/**
 * One slide of a custom design header: type 1 is an image at url, any other type a YouTube video
 * at url with an optional cover image.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class MediaItemsItem {

    @SerializedName("type")
    private int type;

    @SerializedName("url")
    private String url;

    @SerializedName("videoCoverImageUrl")
    private String videoCoverImageUrl;

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoCoverImageUrl() {
        return videoCoverImageUrl;
    }
}
