package ua.melrivel.app.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a context so that its resources answer in the given locale (the app language stored in
 * the settings), whatever the device's own language is.
 */
public class ApplicationContextWrapper extends ContextWrapper {

    public ApplicationContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, Locale newLocale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        Locale.setDefault(newLocale);
        configuration.setLocale(newLocale);
        configuration.setLocales(new LocaleList(newLocale));
        return new ApplicationContextWrapper(context.createConfigurationContext(configuration));
    }
}
