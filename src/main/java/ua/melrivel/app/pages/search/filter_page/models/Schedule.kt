/*
 * Models one work-schedule option read from JSON, with names in three languages and flags for
 * selection and for header rows. getScheduleName picks the name from the language captured at
 * creation, with "ru" used for anything but "ua". getABTestName maps known ids to string
 * resources.
 */
package ua.melrivel.app.pages.search.filter_page.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ua.melrivel.app.R
import ua.melrivel.app.storage.cache.DictionaryUtils

open class Schedule : Serializable {
    @SerializedName("en")
    var en: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("ru")
    var ru: String? = null

    @SerializedName("ua")
    var ua: String? = null

    var isChecked: Boolean = false
    var isHeader: Boolean = false

    private val language: String = DictionaryUtils.getLanguage()

    //Return the schedule name in the current app language.
    fun getScheduleName(): String? {
        return if ("ua" == language) {
            ua
        } else {
            ru
        }
    }

    /**
     * Maps ids 1 through 6 to string resource ids. Any other id, including the default 0, returns
     * -1, so callers must check for -1 before resolving the resource.
     */
    fun getABTestName(): Int {
        return when (id) {
            1 -> R.string.filter_schedule_full
            2 -> R.string.filter_schedule_nonFull
            3 -> R.string.filter_schedule_remote
            4 -> R.string.filter_schedule_practic
            5 -> R.string.filter_schedule_project
            6 -> R.string.filter_schedule_season
            else -> -1
        }
    }

    override fun toString(): String {
        return "ScheduleList{" +
                "ru = '" + ru + '\''.toString() +
                ",en = '" + en + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",ua = '" + ua + '\''.toString() +
                "}"
    }
}
