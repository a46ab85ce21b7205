/*
 * Fields that can save their value to a Bundle and accept a change listener.
 */
package ua.melrivel.app.ui.form;

import android.os.Bundle;

public interface InputField {
    void saveToBundle(Bundle savedInstanceState);

    void setListener(FieldListener listener);
}
