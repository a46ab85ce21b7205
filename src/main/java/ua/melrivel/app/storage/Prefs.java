/*
 * Gives access to two preference stores: a private "form_values" file for saved form values, and
 * the default preferences, where a cookies string is read back as empty when unset.
 */
package ua.melrivel.app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {

    public static SharedPreferences forms(Context context) {
        return context.getSharedPreferences("form_values", Context.MODE_PRIVATE);
    }

    public static String getCookies(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("cookies", "");
    }
}
