/*
 * Exposes the shared-preferences storage object through a function type, returning the same
 * singleton on every call.
 */
package ua.melrivel.app.pages.home.profile

import ua.melrivel.app.storage.SharedPreferencesPaperDB

internal object PaperDbProvider : () -> SharedPreferencesPaperDB {
    override fun invoke(): SharedPreferencesPaperDB = SharedPreferencesPaperDB
}
