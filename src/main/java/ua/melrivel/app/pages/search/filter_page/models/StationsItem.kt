/*
 * Models one metro station read from JSON, with names in three languages, a plain selection flag,
 * a Compose selection state and an optional line colour. Stations order by their localized name,
 * and the colour checks split them by line. MetroList uses both to list stations by line, then by
 * name.
 */
package ua.melrivel.app.pages.search.filter_page.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ua.melrivel.app.storage.cache.DictionaryUtils

class StationsItem : Comparable<StationsItem>, Serializable {
    @SerializedName("en")
    var en: String? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("ru")
    var ru: String? = null

    @SerializedName("ua")
    var ua: String? = null

    @Expose(serialize = false, deserialize = false)
    @Transient
    val isCheckedState: MutableState<Boolean> = mutableStateOf(false)

    var isChecked = false // Used for show is clicked or not selected
    var metroLineColor: MetroLineColor? = null

    /**
     * Unlike the other models, this reads the language on every access, so the name follows the
     * current setting.
     */
    val stationName: String?
        get() {
            return if ("ua" == DictionaryUtils.getLanguage()) {
                ua
            } else {
                ru
            }
        }

    override fun toString(): String {
        return "StationsItem{" +
                "ru = '" + ru + '\''.toString() +
                ",en = '" + en + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",ua = '" + ua + '\''.toString() +
                "}"
    }

    /**
     * Throws if either station has no name in the current language. String.compareTo makes the
     * order case-sensitive.
     */
    override fun compareTo(o: StationsItem): Int {
        return this.stationName!!.compareTo(o.stationName!!)
    }

    //Check if the color metro is green, red or blue.
    fun isGreen(): Boolean {
        // All three colour checks throw if metroLineColor is null, so it must be set before
        // stations are filtered by line.
        return metroLineColor!!.id == GREEN_ID_COLOR
    }

    fun isRed(): Boolean {
        return metroLineColor!!.id == RED_ID_COLOR
    }

    fun isBlue(): Boolean {
        return metroLineColor!!.id == BLUE_ID_COLOR
    }

    companion object {
        const val RED_ID_COLOR = 1
        const val BLUE_ID_COLOR = 2
        const val GREEN_ID_COLOR = 3
    }
}
