/*
 * Keeps three small on-device SQLite tables: ids of viewed vacancies, the latest saved search
 * filters, and the latest entries used for similar-vacancy recommendations. The searches and
 * recommend writers use replace on a table whose hash column is unique. Saving the same content
 * again therefore drops the old row and adds one with a higher autoincrement id, and each write
 * then trims the table to its five highest ids. Readers sort by _id descending, so results come
 * newest first. The read and write methods catch and print every exception, so callers get empty
 * or partial lists instead of errors.
 */
package ua.melrivel.app.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ua.melrivel.app.datamodel.search_filters.SearchFilters;
import ua.melrivel.app.utils.JsonObjectHelper;
import ua.melrivel.app.utils.Utils;

public class UserDB extends SQLiteOpenHelper {
    private static final String DB_NAME = "user.db";
    /**
     * Raising this makes the helper call onUpgrade with the stored version on the next open.
     */
    private static final int DB_VER = 6;

    final private String VIEWS_TABLE = "views";
    /**
     * The vacancy id itself is the primary key, so each vacancy is stored once however often it is
     * viewed, and order by _id is order by vacancy id, not by viewing time.
     */
    final private String CREATE_VIEWS_TABLE =
            "CREATE TABLE IF NOT EXISTS views (" +
                    "_id INTEGER NOT NULL PRIMARY KEY" +
                    ");";

    final private String SEARCHES_TABLE = "searches";
    /**
     * The unique hash is what lets replace find an earlier copy of the same search; AUTOINCREMENT
     * keeps new ids above any id used before, so the newest row has the largest id.
     */
    final private String CREATE_SEARCHES_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS " + SEARCHES_TABLE + "(" +
                    "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "data TEXT NOT NULL, " +
                    "hash INTEGER NOT NULL UNIQUE" +
                    ")";
    final private String DROP_SEARCHES_TABLE_QUERY = "DROP TABLE IF EXISTS searches";

    final private String RECOMMENDED_TABLE = "recommend";
    final private String DROP_RECOMMENDED_TABLE_QUERY = "DROP TABLE IF EXISTS recommend";
    final private String CREATE_RECOMMENDED_TABLE_QUERY =
            "CREATE TABLE IF NOT EXISTS " + RECOMMENDED_TABLE + "(" +
                    "_id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "data TEXT NOT NULL, " +
                    "hash INTEGER NOT NULL UNIQUE" +
                    ")";

    public UserDB(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * A repeated id breaks the primary key, and SQLiteDatabase.insert reports that by returning -1
     * rather than throwing, so the transaction still commits and one row remains.
     */
    public synchronized void vacancyViewed(int id) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            ContentValues values = new ContentValues();
            values.put("_id", id);
            database.insert(VIEWS_TABLE, null, values);
            database.setTransactionSuccessful();
        } catch (Exception exp) {
            exp.printStackTrace();
        } finally {
            database.endTransaction();
        }
        // This must follow endTransaction, which needs the open database to commit or roll back.
        database.close();
    }

    public Set<Integer> views() {
        Set<Integer> ids = new HashSet<>();
        try (SQLiteDatabase database = this.getReadableDatabase()) {
            Cursor cursor = database.rawQuery("SELECT _id FROM " + VIEWS_TABLE, null);
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getInt(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return ids;
    }

    public List<Integer> getViews() {
        List<Integer> ids = new ArrayList<>();
        try (SQLiteDatabase database = this.getReadableDatabase()) {
            // Since _id is the vacancy id, this yields the ten largest ids: views of 7, 120 and 45
            // return [120, 45, 7].
            Cursor cursor = database.rawQuery("SELECT _id FROM " + VIEWS_TABLE + " ORDER BY _id DESC LIMIT 10", null);
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getInt(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return ids;
    }

    /**
     * If one SearchFilters constructor throws, the outer catch returns only the filters built
     * before it.
     */
    public List<SearchFilters> lastSearches(Context context) {
        List<SearchFilters> list = new ArrayList<>();
        try (SQLiteDatabase database = this.getReadableDatabase()) {
            Cursor cursor = database.rawQuery("SELECT data FROM " + SEARCHES_TABLE + " ORDER BY _id DESC", null);
            try {
                if (cursor.moveToFirst()) {
                    do {
                        list.add(new SearchFilters(context, cursor.getString(0)));
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return list;
    }

    public void addSearch(SearchFilters filters) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            String serializedData = filters.getAsJson().toString();
            values.put("data", serializedData);
            // This is String.hashCode of the JSON text, so the same filters serialised with
            // another key order count as a different search.
            values.put("hash", serializedData.hashCode());

            // With rows 1 to 5 present, a new search becomes row 6 and the trim deletes row 1; a
            // repeat of row 2 removes row 2, adds row 6, and all five rows stay.
            long id = db.replace(SEARCHES_TABLE, null, values);
            Utils.log("search params saved #" + id);
            //Removing all without last 5
            db.delete(SEARCHES_TABLE, " _id NOT IN (SELECT _id FROM " + SEARCHES_TABLE + " ORDER BY _id DESC LIMIT 5)", null);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    public void addSearch(JsonObject searchJson) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            String serializedData = searchJson.toString();
            values.put("data", serializedData);
            // This overload hashes with JsonObjectHelper.generateHashCode, so a repeat is matched
            // across the two overloads only if both give the same hash.
            values.put("hash", JsonObjectHelper.generateHashCode(searchJson));

            long id = db.replace(SEARCHES_TABLE, null, values);
            Utils.log("search params saved #" + id);
            //Removing all without last 5
            db.delete(SEARCHES_TABLE, " _id NOT IN (SELECT _id FROM " + SEARCHES_TABLE + " ORDER BY _id DESC LIMIT 5)", null);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns the raw JSON strings saved by addVacancyForSimilar. maxRows goes straight into the
     * SQL; 0 gives an empty list.
     */
    public List<String> getRecommendListVacancyId(int maxRows) {
        List<String> ids = new ArrayList<>();
        try (SQLiteDatabase database = this.getReadableDatabase()) {
            Cursor cursor = database.rawQuery("SELECT data FROM " + RECOMMENDED_TABLE + " ORDER BY _id DESC LIMIT " + maxRows, null);
            if (cursor.moveToFirst()) {
                do {
                    ids.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
        return ids;
    }

    public void addVacancyForSimilar(JsonObject vacancyIdJson) {
        try (SQLiteDatabase db = this.getWritableDatabase()) {
            ContentValues values = new ContentValues();
            String serializedData = vacancyIdJson.toString();
            values.put("data", serializedData);
            values.put("hash", JsonObjectHelper.generateHashCode(vacancyIdJson));

            long id = db.replace(RECOMMENDED_TABLE, null, values);
            Utils.log("search params saved #" + id);
            //Removing all without last 5
            db.delete(RECOMMENDED_TABLE, " _id NOT IN (SELECT _id FROM " + RECOMMENDED_TABLE + " ORDER BY _id DESC LIMIT 5)", null);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_VIEWS_TABLE);
            db.execSQL(CREATE_SEARCHES_TABLE_QUERY);
            db.execSQL(CREATE_RECOMMENDED_TABLE_QUERY);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * An upgrade from version 4 drops searches and recommend but keeps viewed ids, then the CREATE
     * statements rebuild the dropped tables empty. From version 6 on nothing is dropped, and IF
     * NOT EXISTS leaves existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (oldVersion < 6) {
                db.execSQL(DROP_SEARCHES_TABLE_QUERY);
                db.execSQL(DROP_RECOMMENDED_TABLE_QUERY);
            }
            db.execSQL(CREATE_VIEWS_TABLE);
            db.execSQL(CREATE_SEARCHES_TABLE_QUERY);
            db.execSQL(CREATE_RECOMMENDED_TABLE_QUERY);
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }
}
