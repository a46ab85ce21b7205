/*
 * Gson model for a header block: a list of media entries plus one image URL string, each filled
 * from its @SerializedName key and null when the key is absent.
 */
package ua.melrivel.app.pages.search.vacancy.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"unused", "WeakerAccess"})
public class HeaderInfo {

    @SerializedName("mediaItems")
    private List<MediaItemsItem> mediaItems;

    @SerializedName("videoPlayButtonImageUrl")
    private String videoPlayButtonImageUrl;

    // Stores the caller's list reference as given, so later changes to that list show through
    // getMediaItems.
    public void setMediaItems(List<MediaItemsItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public List<MediaItemsItem> getMediaItems() {
        return mediaItems;
    }

    public void setVideoPlayButtonImageUrl(String videoPlayButtonImageUrl) {
        this.videoPlayButtonImageUrl = videoPlayButtonImageUrl;
    }

    public String getVideoPlayButtonImageUrl() {
        return videoPlayButtonImageUrl;
    }

    @Override
    public String toString() {
        return
                "HeaderInfo{" +
                        "mediaItems = '" + mediaItems + '\'' +
                        ",videoPlayButtonImageUrl = '" + videoPlayButtonImageUrl + '\'' +
                        "}";
    }
}
