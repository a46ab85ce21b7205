package ua.melrivel.app.pages.account.alerts_favorites.models;

import com.google.gson.annotations.SerializedName;

/**
 * One alert shown as a tag on the alerts tab: its id and name from the alert list, and whether
 * the tag is the selected one (kept on the client only).
 */
public class AlertModel {

    @SerializedName("alertId")
    private int alertId;

    @SerializedName("name")
    private String name;

    private transient boolean checked;

    public int getAlertId() {
        return alertId;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
