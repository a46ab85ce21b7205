package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A position of the wizard's last-job step, from popular positions or suggestions, or typed in. id is 0 for a typed name; isChecked starts as false.
 */
public class ExpLastPosition {

    private int id;

    private String name;

    private boolean isChecked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
