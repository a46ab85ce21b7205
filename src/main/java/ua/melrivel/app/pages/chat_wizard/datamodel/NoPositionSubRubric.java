package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A subrubric of the wizard's position-less path, or a name typed in. id is 0 for a typed name; isChecked starts as false.
 */
public class NoPositionSubRubric {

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
