/*
 * Callbacks for the two actions of the location-permission dialog.
 */
package ua.melrivel.app.interfaces;

public interface SetLocationDialogListener {
    void openSettingLocationPermission();
    void closeSetLocationDialog();
}
