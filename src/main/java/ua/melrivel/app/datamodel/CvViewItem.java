/*
 * Builds a read-only record of a resume view from a JsonObject, reading every value through
 * JsonObjectHelper with 0 or "" as the default. Only reviewDate changes after reading: the
 * constructor reformats it from SERVER_DATE text to NICE_DATE text, and getReviewDate then passes
 * the stored text through UiUtils.niceDateFormatter on each call.
 */
package ua.melrivel.app.datamodel;

import com.google.gson.JsonObject;

import java.util.Date;

import ua.melrivel.app.utils.DateFormatter;
import ua.melrivel.app.utils.JsonObjectHelper;
import ua.melrivel.app.utils.UiUtils;

public class CvViewItem {

    private final int resumeId;
    private final int notebookId;
    private final String branchName;
    private final String speciality;
    private final String companyName;
    private final String companyLogo;
    /**
     * Not final because the constructor replaces the raw string with its reformatted form.
     */
    private String reviewDate;

    public CvViewItem(JsonObject data) {

        JsonObjectHelper objectHelper = new JsonObjectHelper(data);

        resumeId    = objectHelper.getInt("resumeId", 0);
        notebookId  = objectHelper.getInt("notebookId", 0);
        branchName  = objectHelper.getString("branchName", "");
        speciality  = objectHelper.getString("speciality", "");
        companyName = objectHelper.getString("companyName", "");
        companyLogo = objectHelper.getString("companyLogo", "");

        reviewDate  = objectHelper.getString("reviewDate", "");
        // An empty string skips parsing and stays "". On a parse or format failure the raw server
        // string is kept, so getReviewDate can receive either form.
        if (!reviewDate.isEmpty()) {
            try {
                Date d = DateFormatter.SERVER_DATE.parse(reviewDate);
                reviewDate = DateFormatter.NICE_DATE.format(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public int getNotebookId() {
        return notebookId;
    }

    public int getResumeId() {
        return resumeId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public String getReviewDate() {
        return UiUtils.niceDateFormatter(reviewDate);
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getBranchName() {
        return branchName;
    }
}
