/*
 * Base for SQLite helpers whose database getters fall back to opening the database file directly
 * when the standard helper open throws. The file path is resolved once in the constructor and is
 * used only by that fallback, so both getters share the same rule.
 */
package ua.melrivel.app.storage.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

abstract class BaseDB extends SQLiteOpenHelper {

    private final String path;

    BaseDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);

        // If the path cannot be resolved it stays null and is passed to the fallback as is.
        String databasePath = null;
        try {
            databasePath = context.getDatabasePath(name).getAbsolutePath();
        } catch (Exception e) {
            // path stays null when it cannot be resolved
        }
        path = databasePath;
    }

    @Override
    public final SQLiteDatabase getReadableDatabase() {
        SQLiteDatabase database;
        try {
            database = super.getReadableDatabase();
        } catch (Exception e) {
            // fall back to opening the database file directly
            synchronized (this) {
                database = SQLiteDatabase.openOrCreateDatabase(path, null);
            }
        }
        return database;
    }

    @Override
    public final SQLiteDatabase getWritableDatabase() {
        SQLiteDatabase database;
        try {
            database = super.getWritableDatabase();
        } catch (Exception e) {
            // fall back to opening the database file directly
            synchronized (this) {
                database = SQLiteDatabase.openOrCreateDatabase(path, null);
            }
        }
        return database;
    }
}
