/*
 * Holds one district as read from JSON by Gson, with names keyed "en", "ru" and "ua" plus
 * selection flags for the filter screen. The display name comes from the language captured when
 * the object is created. Any language other than "ua" gives the Russian name.
 */
package ua.melrivel.app.pages.search.filter_page.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ua.melrivel.app.storage.cache.DictionaryUtils

class DistrictResponse : Serializable {
    @SerializedName("en") var en: Any? = null
    @SerializedName("id") var id: Int = 0
    @SerializedName("ru") var ru: String? = null
    @SerializedName("ua") var ua: String? = null
    var isChecked: Boolean = false

    /**
     * Compose state kept out of both Gson and Java serialization; it is separate from the plain
     * isChecked flag, and nothing here keeps the two in step.
     */
    @Expose(serialize = false, deserialize = false)
    @Transient
    var isCheckedState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Read once at creation, so getDistrictName keeps this language even if the app setting
     * changes later.
     */
    private val language: String = DictionaryUtils.getLanguage()

    //Return the district name in the current app language.
    fun getDistrictName(): String? {
        return if ("ua" == language) {
            ua
        } else {
            ru
        }
    }

    override fun toString(): String {
        return "DistrictResponse{" +
                "ru = '" + ru + '\''.toString() +
                ",en = '" + en + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",ua = '" + ua + '\''.toString() +
                "}"
    }
}
