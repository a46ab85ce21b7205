/*
 * Tracks which ids the user has marked as favourite, in memory only, and which ids have been
 * viewed, backed by UserDB. The viewed set is loaded from the database on a background thread,
 * either ahead of time by init or on the first view call, and both paths load it under the class
 * lock so it is read once. Until that load finishes, isViewed answers false.
 */
package ua.melrivel.app.storage.cache;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import ua.melrivel.app.storage.db.UserDB;

public class ViewsCache {

    private static final Set<Integer> fav = new HashSet<>();

    /**
     * Adds or removes id in a static set that lives for the process and is not written to the
     * database.
     */
    public static void fav(int id, boolean fav) {
        if (fav) {
            ViewsCache.fav.add(id);
        } else {
            ViewsCache.fav.remove(id);
        }
    }

    public static boolean isFav(int id) {
        return fav.contains(id);
    }

    private static UserDB db;

    private static synchronized UserDB getDB(Context context) {
        if (db == null) {
            db = new UserDB(context);
        }
        return db;
    }

    private static Set<Integer> cache;

    /**
     * Runs off the calling thread; the database write happens only when id was not yet in the set,
     * so repeat views of an id skip it.
     */
    public static void view(final Context context, final int id) {
        new Thread(() -> {
            synchronized (ViewsCache.class) {
                if (cache == null) {
                    cache = getDB(context).views();
                }

                if (cache.add(id)) {
                    getDB(context).vacancyViewed(id);
                }
            }
        }).start();

    }

    public static boolean isViewed(int id) {
        // Reads the field once into a local so the null check and the lookup see the same set; no
        // lock is taken.
        Set<Integer> cache = ViewsCache.cache;
        return cache != null && cache.contains(id);
    }

    public static void init(Context context) {

        if (cache == null) {
            new Thread(() -> {
                synchronized (ViewsCache.class) {
                    if (cache == null) {
                        cache = getDB(context).views();
                    }
                }
            }).start();
        }
    }

}
