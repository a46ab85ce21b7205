package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A school of the wizard's education step, from the university autocomplete or typed in. id is 0 for a typed name; isChecked starts as false.
 */
public class EducationName {

    private int id;

    private String educationName;

    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEducationName() {
        return educationName;
    }

    public void setEducationName(String educationName) {
        this.educationName = educationName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
