/*
 * Holds one selectable rubric: a name, a numeric rubricId and a checked flag.
 */
package ua.melrivel.app.pages.chat_wizard.datamodel;

public class NoPositionRubric {

    private String rubricName;

    private boolean isChecked;

    private int rubricId;

    public NoPositionRubric() {
    }

    public String getRubricName() {
        return rubricName;
    }

    /**
     * This is the only setter for rubricName; the value is read back through getRubricName.
     */
    public void setSphereName(String schedule) {
        this.rubricName = schedule;
    }


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getRubricId() {
        return rubricId;
    }

    public void setRubricId(int rubricId) {
        this.rubricId = rubricId;
    }
}
