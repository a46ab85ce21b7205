package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A sphere (branch) of the wizard's last-company step. setSphereName writes the name that
 * getCompanyName reads; isChecked starts as false.
 */
public class ExpSphere {

    private int id;

    private String companyName;

    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setSphereName(String sphereName) {
        this.companyName = sphereName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
