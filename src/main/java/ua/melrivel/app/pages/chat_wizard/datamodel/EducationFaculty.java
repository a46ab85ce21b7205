/*
 * Holds one education faculty entry as a display name plus a checked flag, so a list of these can
 * back a selectable set of faculties.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

public class EducationFaculty {

    private String educationFacultyName;

    private boolean isChecked;

    public EducationFaculty() {
    }

    public String getEducationFacultyName() {
        return educationFacultyName;
    }

    public void setEducationFacultyName(String schedule) {
        this.educationFacultyName = schedule;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
