/*
 * Holds the data of one company, including notebook id, branch, logo, site and employee count id,
 * with Gson keys for each field. It also carries a local checked flag. The class is Serializable,
 * so whole instances can go through Java serialization.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because the class implements Serializable, every field must stay serializable. The current
 * fields are primitives and Strings.
 */
public class ExpLastCompany implements Serializable {
    private boolean isChecked;

    /**
     * This id is read and written under the notebookId key. As a primitive int it defaults to 0
     * when the key is absent.
     */
    @SerializedName("notebookId")
    private int notebookId;

    @SerializedName("companyName")
    private String companyName;

    @SerializedName("branchName")
    private String branchName;

    @SerializedName("logo")
    private String logo;

    @SerializedName("branchId")
    private int branchId;

    @SerializedName("companySite")
    private String companySite;

    @SerializedName("employeeCountId")
    private int employeeCountId;

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public int getEmployeeCountId() {
        return employeeCountId;
    }

    public void setEmployeeCountId(int employeeCountId) {
        this.employeeCountId = employeeCountId;
    }

    public int getBranchId() {
        return branchId;
    }

    public void setBranchId(int branchId) {
        this.branchId = branchId;
    }

    public String getCompanyName() {

        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getNotebookId() {
        return notebookId;
    }

    public void setNotebookId(int notebookId) {
        this.notebookId = notebookId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
