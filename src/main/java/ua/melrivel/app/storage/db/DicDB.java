/*
 * Keeps a local SQLite copy of the city, rubric and subrubric dictionaries and hands it back as
 * Gson JSON. Each update method takes a JSON array, empties its target table and rewrites it
 * inside one transaction, saving each row's position in a sort column. The read methods query in
 * that sort order and rebuild JSON objects or Dictionary wrappers. Rubric and subrubric reads
 * return only the text column named by DictionaryUtils.getLanguage(), while city reads return all
 * three languages. checkDB reports whether all three tables hold data, and a version upgrade drops
 * the tables and flags the dictionaries for reloading.
 */
package ua.melrivel.app.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.storage.cache.Dictionary;
import ua.melrivel.app.storage.cache.DictionaryUtils;

public class DicDB extends BaseDB {
    private static final String DB_NAME = "dic.db";
    /**
     * Raising this number makes onUpgrade run on the next open, which drops every table and flags
     * the dictionaries for reloading.
     */
    private static final int DB_VER = 6;

    final private String CREATE_CITIES_TABLE =
            "CREATE TABLE IF NOT EXISTS cities (id INTEGER NOT NULL PRIMARY KEY, centerId INTEGER NOT NULL, " +
                    "ru TEXT NOT NULL, ua TEXT NOT NULL, en TEXT NOT NULL, isRegion NUMERIC NOT NULL, sort INTEGER NOT NULL);";

    final private String CREATE_RUBRICS_TABLE =
            "CREATE TABLE IF NOT EXISTS rubrics (_id INTEGER NOT NULL PRIMARY KEY, " +
                    "ru TEXT NOT NULL, ua TEXT NOT NULL, en TEXT NOT NULL, v_count INTEGER NOT NULL, sort INTEGER NOT NULL);";

    /**
     * Has no primary key, so db.replace in updateRubrics only ever inserts here and duplicate ids
     * are all kept.
     */
    final private String CREATE_SUBRUBRICS_TABLE =
            "CREATE TABLE IF NOT EXISTS subrubrics (id INTEGER NOT NULL, parent_id INTEGER NOT NULL, ru TEXT NOT NULL, ua TEXT NOT NULL, en TEXT NOT NULL, v_count INTEGER NOT NULL, sort INTEGER NOT NULL);";

    /**
     * Serves the parent_id filter in SELECT_SUBRUBRICS_IN_RUBRIC.
     */
    final private String CREATE_SUBRUBRICS_INDEX =
            "CREATE INDEX IF NOT EXISTS isubrubrics_parent_id ON subrubrics(parent_id)";

    final private String DROP_CITIES_TABLE =
            "DROP TABLE IF EXISTS cities";

    final private String DROP_RUBRICS_TABLE =
            "DROP TABLE IF EXISTS rubrics";

    final private String DROP_SUBRUBRICS_TABLE =
            "DROP TABLE IF EXISTS subrubrics";

    final private String CITIES_TABLE = "cities";
    final private String RUBRICS_TABLE = "rubrics";
    final private String SUBRUBRICS_TABLE = "subrubrics";


    /**
     * Has no ORDER BY, so rows come back in whatever order SQLite returns them, not by the stored
     * sort position.
     */
    private String SELECT_ALL_RUBRICS() {
        return "SELECT _id, " + DictionaryUtils.getLanguage() + ", v_count" + " FROM " + RUBRICS_TABLE;
    }

    /**
     * Only rows with isRegion 0 match. A limit of -1 means no limit in SQLite, and that is how the
     * list methods ask for every row.
     */
    private String SELECT_CITIES(int limit) {
        return "SELECT id, centerId, ru, ua, en, isRegion FROM " + CITIES_TABLE + " WHERE isRegion= 0 ORDER BY sort LIMIT " + limit;
    }

    private String SELECT_CITIES_AND_REGIONS(int limit) {
        return "SELECT id, centerId, ru, ua, en, isRegion FROM " + CITIES_TABLE + " ORDER BY sort LIMIT " + limit;
    }

    private String SELECT_RUBRICS(int limit) {
        return "SELECT _id, " + DictionaryUtils.getLanguage() + ", v_count" + " FROM " + RUBRICS_TABLE + " ORDER BY sort LIMIT " + limit;
    }

    /**
     * Used only by checkDB, with a limit of 1, to see whether the table has any row.
     */
    private String SELECT_SUBRUBRICS(int limit) {
        return "SELECT id, " + DictionaryUtils.getLanguage() + ", v_count" + " FROM " + SUBRUBRICS_TABLE + " ORDER BY sort LIMIT " + limit;
    }

    private String SELECT_SUBRUBRICS_IN_RUBRIC(int rubricId) {
        return "SELECT id, " + DictionaryUtils.getLanguage() + ", v_count" +
                " FROM " + SUBRUBRICS_TABLE + " WHERE parent_id=" + rubricId + " ORDER BY sort";
    }

    public DicDB(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Final order is: cities whose ids are in priorityCities, in that list's order, then regions,
     * then all remaining entries, the last two groups each sorted by their ua name. Each entry's
     * index in that list is stored as sort, so reads ordered by sort return the same sequence.
     */
    public void updateCities(JsonArray cities) {
        List<JsonObject> priorityCitiesSorted = new ArrayList<>();
        List<JsonObject> regionsSorted = new ArrayList<>();
        List<JsonObject> citiesSorted = new ArrayList<>();
        Set<Integer> alreadyAdded = new HashSet<>();
        List<Integer> priorityCities = Arrays.asList(1, 4, 21, 9, 2, 31, 3, 20, 34); //id дикшинари

        Collator collator = Collator.getInstance(new Locale("uk"));
        // SECONDARY strength ignores case but still tells accented letters apart, so names that
        // differ only in case sort as equal.
        collator.setStrength(Collator.SECONDARY);
        Comparator<JsonObject> comparator = (lhs, rhs) -> {
            String ua1 = lhs.get("ua").getAsString();
            String ua2 = rhs.get("ua").getAsString();
            return collator.compare(ua1, ua2);
        };

        // Добавляем из priorityCities
        for (int cityId : priorityCities) {
            // The input is scanned once per priority id. Ids missing from the input are skipped
            // without error.
            for (JsonElement cityEl : cities) {
                JsonObject city = cityEl.getAsJsonObject();
                if (cityId == city.get("id").getAsInt()) {
                    priorityCitiesSorted.add(city);
                    alreadyAdded.add(city.get("id").getAsInt());
                }
            }
        }

        // Добавляем регионы (isRegion == true)
        for (JsonElement cityEl : cities) {
            JsonObject city = cityEl.getAsJsonObject();
            // An entry with no isRegion key counts as a city, not a region.
            boolean isRegion = city.has("isRegion") && city.get("isRegion").getAsBoolean();
            int id = city.get("id").getAsInt();
            // alreadyAdded stops a priority city that is also a region from being listed twice.
            // For a repeated id, only the first entry is kept.
            if (isRegion && !alreadyAdded.contains(id)) {
                regionsSorted.add(city);
                alreadyAdded.add(id);
            }
        }
        // Сортировка регионов по ua
        Collections.sort(regionsSorted, comparator);

        // Добавляем остальные города (не добавлены ранее)
        for (JsonElement cityEl : cities) {
            JsonObject city = cityEl.getAsJsonObject();
            int id = city.get("id").getAsInt();
            if (!alreadyAdded.contains(id)) {
                citiesSorted.add(city);
                alreadyAdded.add(id);
            }
        }
        // Сортировка обычных городов по ua
        Collections.sort(citiesSorted, comparator);

        // Итоговый список
        List<JsonObject> sortedCities = new ArrayList<>();
        sortedCities.addAll(priorityCitiesSorted);
        sortedCities.addAll(regionsSorted);
        sortedCities.addAll(citiesSorted);

        // The delete and all inserts share one transaction. An error outside the row loop skips
        // setTransactionSuccessful, so endTransaction rolls back and the old rows stay.
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            db.delete(CITIES_TABLE, null, null);

            ContentValues cv = new ContentValues();
            // cv is reused, but each of its keys is set again for every row, so no value carries
            // over from an earlier row.
            for (int i = 0; i < sortedCities.size(); i++) {
                JsonObject city = sortedCities.get(i);
                // A row with a missing or bad field is logged and skipped, and the remaining rows
                // are still committed.
                try {
                    cv.put("id", city.get("id").getAsInt());
                    cv.put("centerId", city.get("centerId").getAsInt());
                    cv.put("ru", city.get("ru").getAsString());
                    cv.put("ua", city.get("ua").getAsString());
                    cv.put("en", city.get("en").getAsString());
                    cv.put("isRegion", city.has("isRegion") && city.get("isRegion").getAsBoolean() ? 1 : 0);
                    cv.put("sort", i);
                    db.replace(CITIES_TABLE, null, cv);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Returns cities only, with no regions, in sort order, and leaves out the row whose id is 6.
     * On a query error it returns whatever was collected before the failure, possibly an empty
     * array.
     */
    public JsonArray allCities() {
        SQLiteDatabase db = getReadableDatabase();
        JsonArray allCities = new JsonArray();
        try {
            Cursor cursor = db.rawQuery(SELECT_CITIES(-1), null);
            while (cursor.moveToNext()) {
                // Rows with id 6 are always left out of the result.
                if (cursor.getInt(0) != 6) {
                    JsonObject city = new JsonObject();
                    city.addProperty("id", cursor.getInt(0));
                    city.addProperty("centerId", cursor.getInt(1));
                    city.addProperty("ru", cursor.getString(2));
                    city.addProperty("ua", cursor.getString(3));
                    city.addProperty("en", cursor.getString(4));

                    // 🔹 isRegion как boolean
                    boolean isRegion = cursor.getInt(5) == 1;
                    city.addProperty("isRegion", isRegion);

                    allCities.add(city);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allCities;
    }

    /**
     * Same as allCities, but the query keeps regions as well. Id 6 is still excluded.
     */
    public JsonArray allCitiesAndRegions() {
        SQLiteDatabase db = getReadableDatabase();
        JsonArray allCities = new JsonArray();
        try {
            Cursor cursor = db.rawQuery(SELECT_CITIES_AND_REGIONS(-1), null);
            while (cursor.moveToNext()) {
                if (cursor.getInt(0) != 6) {
                    JsonObject city = new JsonObject();
                    city.addProperty("id", cursor.getInt(0));
                    city.addProperty("centerId", cursor.getInt(1));
                    city.addProperty("ru", cursor.getString(2));
                    city.addProperty("ua", cursor.getString(3));
                    city.addProperty("en", cursor.getString(4));

                    // 🔹 isRegion как boolean
                    boolean isRegion = cursor.getInt(5) == 1;
                    city.addProperty("isRegion", isRegion);

                    allCities.add(city);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allCities;
    }

    public Dictionary allCitiesDictionary() {
        return new Dictionary(allCities());
    }

    public Dictionary allCitiesAndRegionsDictionary() {
        return new Dictionary(allCitiesAndRegions());
    }

    /**
     * Prepends a made-up entry with id and centerId of -1, named in all three languages, before
     * every city and region.
     */
    public Dictionary allCitiesAutocompleteDictionary() {
        JsonArray citiesList = new JsonArray();

        JsonObject allUkraine = new JsonObject();
        allUkraine.addProperty("id", -1);
        allUkraine.addProperty("centerId", -1);
        allUkraine.addProperty("ru", "Вся Украина");
        allUkraine.addProperty("ua", "Вся Україна");
        allUkraine.addProperty("en", "All Ukraine");

        boolean isRegion = false;
        allUkraine.addProperty("isRegion", isRegion);
        citiesList.add(allUkraine);
        citiesList.addAll(allCitiesAndRegions());
        return new Dictionary(citiesList);
    }

    /**
     * isSubrubric picks both the table and the key column: _id for rubrics, or id plus parent_id
     * for subrubrics. Input fields vacCount and parentId map to v_count and parent_id, and sort is
     * the element's position in the input.
     */
    public void updateRubrics(boolean isSubrubric, JsonArray jRubrics) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // Unlike updateCities, any failing element aborts the whole loop, so the transaction
            // rolls back and both the delete and earlier inserts are undone.
            db.delete(isSubrubric ? SUBRUBRICS_TABLE : RUBRICS_TABLE, null, null);
            ContentValues cv = new ContentValues();
            int sort = 0;
            for (JsonElement jRubricEl : jRubrics) {
                JsonObject jRubric = jRubricEl.getAsJsonObject();
                if (isSubrubric) {
                    cv.put("id", jRubric.get("id").getAsInt());
                } else {
                    cv.put("_id", jRubric.get("id").getAsInt());
                }
                if (isSubrubric) {
                    cv.put("parent_id", jRubric.get("parentId").getAsInt());
                }
                cv.put("v_count", jRubric.get("vacCount").getAsInt());
                cv.put("ru", jRubric.get("ru").getAsString());
                cv.put("ua", jRubric.get("ua").getAsString());
                cv.put("en", jRubric.get("en").getAsString());
                cv.put("sort", sort);
                ++sort;
                // For rubrics, a repeated id replaces the earlier row through the _id primary key.
                // For subrubrics, each duplicate becomes an extra row.
                db.replace(isSubrubric ? SUBRUBRICS_TABLE : RUBRICS_TABLE, null, cv);
            }
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }
        db.close();
    }

    /**
     * Both the query column and the JSON key come from DictionaryUtils.getLanguage(). If that
     * value names no column, the query fails, the error is logged and an empty array is returned.
     */
    public JsonArray allRubrics() {
        SQLiteDatabase db = getReadableDatabase();
        JsonArray allRubrics = new JsonArray();
        try {
            Cursor cursor = db.rawQuery(SELECT_ALL_RUBRICS(), null);
            while (cursor.moveToNext()) {
                JsonObject rubric = new JsonObject();
                rubric.addProperty("id", cursor.getInt(0));
                // The key is the language code itself. For example, with the code ua each object
                // looks like {"id":…, "ua":…, "vacCount":…}.
                rubric.addProperty(DictionaryUtils.getLanguage(), cursor.getString(1));
                rubric.addProperty("vacCount", cursor.getInt(2));
                allRubrics.add(rubric);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allRubrics;
    }

    /**
     * Same output shape as allRubrics, but ordered by sort and capped at limit rows. A limit of -1
     * returns all rows.
     */
    public JsonArray rubrics(int limit) {
        SQLiteDatabase db = getReadableDatabase();
        JsonArray allRubrics = new JsonArray();
        try {
            Cursor cursor = db.rawQuery(SELECT_RUBRICS(limit), null);
            while (cursor.moveToNext()) {
                JsonObject rubric = new JsonObject();
                rubric.addProperty("id", cursor.getInt(0));
                rubric.addProperty(DictionaryUtils.getLanguage(), cursor.getString(1));
                rubric.addProperty("vacCount", cursor.getInt(2));
                allRubrics.add(rubric);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allRubrics;
    }

    /**
     * Returns subrubrics of one rubric in sort order. parentId is copied from the argument, not
     * read from the row, and an unknown id gives an empty array.
     */
    public JsonArray allSubrubrics(int parrentId) {
        SQLiteDatabase db = getReadableDatabase();
        JsonArray allSubrubrics = new JsonArray();
        try {
            Cursor cursor = db.rawQuery(SELECT_SUBRUBRICS_IN_RUBRIC(parrentId), null);
            while (cursor.moveToNext()) {
                JsonObject subrubric = new JsonObject();
                subrubric.addProperty("id", cursor.getInt(0));
                subrubric.addProperty("parentId", parrentId);
                subrubric.addProperty(DictionaryUtils.getLanguage(), cursor.getString(1));
                subrubric.addProperty("vacCount", cursor.getInt(2));
                allSubrubrics.add(subrubric);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return allSubrubrics;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_CITIES_TABLE);
            db.execSQL(CREATE_RUBRICS_TABLE);
            db.execSQL(CREATE_SUBRUBRICS_TABLE);
            db.execSQL(CREATE_SUBRUBRICS_INDEX);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            // The flag is set only when the version goes up. The tables are dropped and recreated
            // in either case, so the cached data is gone until the dictionaries are fetched again.
            if (oldVersion < newVersion) {
                SharedPreferencesPaperDB.INSTANCE.setIsNeedUpdateDictionaries();
            }
            db.execSQL(DROP_CITIES_TABLE);
            db.execSQL(DROP_RUBRICS_TABLE);
            db.execSQL(DROP_SUBRUBRICS_TABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if a drop failed. The IF NOT EXISTS clauses keep it from failing on tables
        // that still exist.
        onCreate(db);
    }

    /**
     * Returns true only when each of the three tables has at least one row. The city check uses
     * SELECT_CITIES, so a cities table holding only regions reads as empty. Query errors are not
     * caught and leave the method. The try-with-resources closes the database on every path.
     */
    public boolean checkDB() {
        try (SQLiteDatabase db = this.getReadableDatabase()) {
            Cursor cursor = db.rawQuery(SELECT_CITIES(1), null);
            if (!cursor.moveToNext()) {
                cursor.close();
                return false;
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_RUBRICS(1), null);
            if (!cursor.moveToNext()) {
                cursor.close();
                return false;
            }
            cursor.close();
            cursor = db.rawQuery(SELECT_SUBRUBRICS(1), null);
            if (!cursor.moveToNext()) {
                cursor.close();
                return false;
            }
            cursor.close();
            return true;
        }
    }
}
