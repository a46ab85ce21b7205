package ua.melrivel.app.pages.chat_wizard.datamodel;

/**
 * A city of the wizard's city steps: a dictionary city plus whether it is picked. isChecked is
 * not read from JSON and starts as false.
 */
public class City extends ua.melrivel.app.datamodel.City {

    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
