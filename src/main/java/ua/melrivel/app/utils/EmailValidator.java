/*
 * Returns true only for a non-empty string matching the AndroidX email address pattern, so null
 * and "" both give false.
 */
package ua.melrivel.app.utils;

import android.text.TextUtils;

import androidx.core.util.PatternsCompat;

public class EmailValidator {
    public static boolean validate(String email) {
        return !TextUtils.isEmpty(email) && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }
}
