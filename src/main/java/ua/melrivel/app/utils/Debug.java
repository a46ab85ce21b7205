/*
 * Fills form fields with fixed sample values: reg sets two name fields, an email and a password,
 * login sets an email and a password. Any exception from these calls, including one from a null
 * field, is caught and ignored, so callers always continue.
 */
package ua.melrivel.app.utils;

import ua.melrivel.app.ui.form.FormEditText;

public class Debug {

    public static void reg(FormEditText name, FormEditText name2, FormEditText email, FormEditText password) {
        try {
            name.setText("John");
            name2.setText("Doe");
            email.setText("john.doe@mail.example");
            password.setText("PASSWORD_PLACEHOLDER");
        } catch (Exception e) {

        }
    }

    public static void login(FormEditText email, FormEditText password) {
        try {
            email.setText("jane.roe@mail.example");
            password.setText("PASSWORD_PLACEHOLDER");
        } catch (Exception e) {

        }
    }
}
