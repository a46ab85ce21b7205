/*
 * Loads JSON dictionaries from the app's assets on first request and keeps them in a static map
 * keyed by file name, then derives language-specific codes and field names from the user's chosen
 * or system language. getInstance reads the asset through Utils.readJson, builds a Dictionary and
 * caches it, and later calls return that same object until restartDics clears the map. getLanguage
 * drives each locale helper below it, and Dictionary calls it to key bare string entries, so
 * cached dictionaries keep the language they were built with until the cache is cleared.
 */
package ua.melrivel.app.storage.cache;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Locale;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.utils.Utils;

public class DictionaryUtils {

    /**
     * Asset file names passed to getInstance and getDataModel as dictionary names.
     */
    public static final String CITY = "city.json";
    public static final String CITY_AUTOCOMPLETE = "city_autocomplete.json";
    public static final String DISTRICTS_KYIV = "district_kyiv.json";
    public static final String METRO_KYIV = "metro_kyiv.json";
    public static final String LANGUAGE = "language.json";
    public static final String SUBRUBRIC = "subrubric.json";
    public static final String RUBRIC = "rubric.json";
    public static final String ADDITIONAL = "additional.json";
    public static final String EDUCATION = "education.json";
    public static final String EXPERIENCE = "experience.json";
    public static final String SPHERE = "sphere.json";
    public static final String PUB_TIME = "pub_time.json";
    public static final String SCHEDULE = "schedule.json";
    public static final String BRANCH = "branch.json";
    public static final String ACTIVITY_LEVEL = "activitylevel.json";
    public static final String PROFILE_BENEFITS = "profilebenefits.json";
    public static final String EMPLOYEES_COUNT = "employees-count.json";
    public static final String ZAPROS = "zapros.json";
    public static final String NEW_SPHERE = "new_sphere.json";
    public static final String PROF_LEVEL = "prof_level.json";

    // Preferences
    private static final String PREF_LANG = "user_language";

    /**
     * Cache of parsed dictionaries keyed by asset file name; entries live until restartDics runs.
     */
    private static HashMap<String, Dictionary> dics = new HashMap<>();

    public static void restartDics() {
        dics.clear();
    }

    public static Dictionary getInstance(Context context, String dictionaryName) {
        if (dics == null) {
            dics = new HashMap<>();
        }
        try {
            Dictionary dic = dics.get(dictionaryName);
            if (dic != null) {
                return dic;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a miss, or if the lookup threw, the asset is opened and parsed; a failure to open or
        // parse is logged and yields null with nothing cached, so the next call tries again.
        try {
            AssetManager assets = context.getAssets();
            Dictionary dic = new Dictionary(Utils.readJson(assets.open(dictionaryName)));
            dics.put(dictionaryName, dic);
            return dic;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves to "ru" or "ua" only: a non-empty stored system language wins over the device
     * locale, "ua" and "uk" map to "ua", and anything else, e.g. "en", also becomes "ua".
     */
    public static String getLanguage() {
        String language = "ua";
        final SharedPreferencesPaperDB preferences = SharedPreferencesPaperDB.INSTANCE;
        String locale = !preferences.getSystemLanguage().isEmpty() ? preferences.getSystemLanguage() : Locale.getDefault().getLanguage().toLowerCase();
        switch (locale) {
            case "ru":
                language = "ru";
                break;
            case "ua":
            case "uk":
                language = "ua";
                break;
            default:
                language = "ua";
                break;
        }
        if (TextUtils.isEmpty(language)) {
            return "ua";
        }
        return language;
    }

    /**
     * Maps the app language to a region-qualified tag, e.g. "ua" to "uk-UA" and "ru" to "ru-RU".
     */
    public static String getLocaleForProzora() {
        switch (getLanguage()) {
            case "ru":
                return "ru-RU";

            case "ua":
                return "uk-UA";
            default:
                return "en-US";
        }
    }

    /**
     * Метод повертає параметр мови користувача для отримання резюме з чат-візаеда
     */
    public static String getLocaleForChatWizard() {
        switch (getLanguage()) {
            case "ru":
                return "ru-RU";
            case "ua":
                return "uk-UA";
            default:
                return "en-US";
        }
    }

    /**
     * Returns the bare app code, "ru" or "ua", for those two languages rather than a
     * region-qualified tag.
     */
    public static String getLocale() {
        switch (getLanguage()) {
            case "ru":
                return "ru";

            case "ua":
                return "ua";
            default:
                return "en-US";
        }
    }

    /**
     * Picks the JSON field name to read a count from: "countUkr" when the app language is "ua",
     * "count" otherwise.
     */
    public static String getLanguageForProfileCount() {
        String language = getLanguage();
        if("ua".equals(language)) {
            return "countUkr";
        }
        return "count";
    }

    /**
     * Picks the JSON field name to read a name from: "nameUkr" when the app language is "ua",
     * "name" otherwise.
     */
    public static String getLanguageForProfileBenefit() {
        String language = getLanguage();
        if("ua".equals(language)) {
            return "nameUkr";
        }
        return "name";
    }

    /**
     * Looks up entry id in the named dictionary and converts it, through its JSON text, into an
     * instance of type with Gson.
     */
    public static <K> K getDataModel(Context context, String fileName, int id, Class<K> type) {
        return new Gson().fromJson(DictionaryUtils.getInstance(context, fileName).value(id).toString(), type);
    }
}
