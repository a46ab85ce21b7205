package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A position keyword of the wizard's position step, from popular professions or suggestions, or typed in. id is 0 for a typed one; isChecked starts as false.
 */
public class PositionKeyWord {

    private int id;

    private String position;

    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
