/*
 * Gson-mapped holder for a profile list response: a count plus the UserProfileModel entries, each
 * exposed through plain accessors.
 */
package ua.melrivel.app.pages.home.recomended.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfileResponse {

    @SerializedName("count")
    private int count;

    /**
     * Null when the JSON omits profiles. The count field is set separately and is not taken from
     * this list's size.
     */
    @SerializedName("profiles")
    private List<UserProfileModel> profiles;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setProfiles(List<UserProfileModel> profiles) {
        this.profiles = profiles;
    }

    public List<UserProfileModel> getProfiles() {
        return profiles;
    }
}
