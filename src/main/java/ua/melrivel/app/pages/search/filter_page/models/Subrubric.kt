/*
 * Models one subrubric read from JSON, linked to a parent by parentId, with localized names, a
 * vacancy count and an experience id. It carries two plain selection flags, isCheckedSubRubric and
 * isChecked, and a separate Compose state. setisCheckedSubRubric sets the first flag and clears
 * the second. The display name uses the language captured at creation.
 */
package ua.melrivel.app.pages.search.filter_page.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ua.melrivel.app.storage.cache.DictionaryUtils

class Subrubric : Serializable {
    @SerializedName("en")
    var en: String? = null

    @SerializedName("experienceId")
    var experienceId: Int = 0

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("parentId")
    var parentId: Int = 0

    @SerializedName("ru")
    var ru: String? = null

    @SerializedName("vacCount")
    var vacCount: Int = 0

    @SerializedName("ua")
    var ua: String? = null
    var isCheckedSubRubric: Boolean = false

    @Expose(serialize = false, deserialize = false)
    @Transient
    var isCheckedSubRubricState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Captured once when the object is created, so subrubricName keeps this language after the app
     * setting changes. Any value but "ua" selects the Russian name.
     */
    private val language: String = DictionaryUtils.getLanguage()

    var isChecked: Boolean = false // Used for show is clicked or not selected

    //Return the subrubric name in the current app language.
    val subrubricName: String?
        get() = if ("ua" == language) ua
        else ru

    fun setisCheckedSubRubric(isCheckedSubRubric: Boolean) {
        this.isCheckedSubRubric = isCheckedSubRubric
        // Whether the flag is set to true or false, isChecked is always reset to false here.
        isChecked = false
    }

    override fun toString(): String {
        return "Subrubric{" +
                "experienceId = '" + experienceId + '\''.toString() +
                ",ru = '" + ru + '\''.toString() +
                ",en = '" + en + '\''.toString() +
                ",id = '" + id + '\''.toString() +
                ",vacCount = '" + vacCount + '\''.toString() +
                ",ua = '" + ua + '\''.toString() +
                ",parentId = '" + parentId + '\''.toString() +
                "}"
    }
}
