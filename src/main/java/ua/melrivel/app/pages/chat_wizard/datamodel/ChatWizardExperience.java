/*
 * Gson maps one work-experience entry to JSON. The two date setters build ISO-8601 timestamp
 * strings from a year and month instead of storing raw text. Tags are held as a list of cluster
 * items that starts empty. The sphere name has no JSON key mapping, unlike the sphere id next to
 * it.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatWizardExperience {
    @SerializedName("companyName")
    private String expCompanyName;

    @SerializedName("notebookCompanyId")
    private int expCompanyId;

    @SerializedName("sphereId")
    private Integer expSphereId;

    @SerializedName("position")
    private String expPosition;

    private String expSphereName;

    @SerializedName("startDate")
    private String expStartDate;

    @SerializedName("endDate")
    private String expEndDate;

    /**
     * Gson reads and writes this under durationInYears. It is a boxed Integer, so it stays null
     * when the key is absent.
     */
    @SerializedName("durationInYears")
    private Integer expTagDate;

    /**
     * The list starts empty, so callers can read or append tags without a null check until
     * setExpTag or deserialization replaces it.
     */
    @SerializedName("tags")
    private List<ChatWizardTagClusterItem> expTag = new ArrayList<>();

    public String getExpPosition() {
        return expPosition;
    }

    public void setExpPosition(String expPosition) {
        this.expPosition = expPosition;
    }

    public int getExpSphereId() {
        return expSphereId;
    }

    public void setExpSphereId(int expSphereId) {
        this.expSphereId = expSphereId;
    }

    public String getExpSphereName() {
        return expSphereName;
    }

    public void setExpSphereName(String expSphereName) {
        this.expSphereName = expSphereName;
    }

    public List<ChatWizardTagClusterItem> getExpTag() {
        return expTag;
    }

    public void setExpTag(List<ChatWizardTagClusterItem> expTag) {
        this.expTag = expTag;
    }

    public int getExpCompanyId() {
        return expCompanyId;
    }

    public void setExpCompanyId(int companyId) {
        this.expCompanyId = companyId;
    }

    public String getExpCompanyName() {
        return expCompanyName;
    }

    public void setExpCompanyName(String companyName) {
        this.expCompanyName = companyName;
    }

    public String getExpStartDate() {
        return expStartDate;
    }

    /**
     * The day is always 01 and the time is always midnight UTC. A month below 10 gets a leading
     * zero: month 3 gives year-03-01T00:00:00.000Z and month 11 gives year-11-01T00:00:00.000Z.
     * The month range is not checked.
     */
    public void setExpStartDate(int year, int month) {
        this.expStartDate = year + "-" + (month < 10 ? "0" + month : "" + month) + "-01T00:00:00.000Z";
    }

    public String getExpEndDate() {
        return expEndDate;
    }

    public void setExpEndDate(int year, int month) {
        // Only the pair year 0 and month 0 sets the end date to null. Any other pair is formatted
        // the same way as the start date.
        if (year == 0 && month == 0) {
            this.expEndDate = null;
        } else
            this.expEndDate = year + "-" + (month < 10 ? "0" + month : "" + month) + "-01T00:00:00.000Z";
    }

    public int getExpTagDate() {
        return expTagDate;
    }

    public void setExpTagDate(int expTagDate) {
        this.expTagDate = expTagDate;
    }
}
