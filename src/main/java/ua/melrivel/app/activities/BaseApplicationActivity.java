/*
 * Applies the stored app language to every activity's context and checks the refresh token before
 * each activity is created.
 */
package ua.melrivel.app.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

import ua.melrivel.app.api.RefreshTokenUtils;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.DictionaryUtils;
import ua.melrivel.app.utils.ApplicationContextWrapper;

public abstract class BaseApplicationActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the locale wrap is in place when resources
        // are first loaded. A stored "ru" is replaced by "uk" and the dictionaries are restarted;
        // a null or empty language keeps the system locale.
        SharedPreferencesPaperDB preferencesPaperDB = SharedPreferencesPaperDB.INSTANCE;
        if (Objects.equals(preferencesPaperDB.getSystemLanguage(), "ru")) {
            preferencesPaperDB.setSystemLanguage("uk");
            DictionaryUtils.restartDics();
        }
        if (preferencesPaperDB.getSystemLanguage() != null && !preferencesPaperDB.getSystemLanguage().isEmpty()) {
            super.attachBaseContext(ApplicationContextWrapper.wrap(newBase, new Locale(preferencesPaperDB.getSystemLanguage())));
        } else {
            super.attachBaseContext(newBase);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, ahead of any subclass setup.
        RefreshTokenUtils.Companion.checkRefreshToken();
        super.onCreate(savedInstanceState);
    }
}
