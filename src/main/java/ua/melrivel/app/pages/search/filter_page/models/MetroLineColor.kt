/*
 * Carries a metro line's numeric id and three localized names read from JSON keys, plus two
 * separate selection flags; isGreen, isRed and isBlue each test one fixed id.
 */
package ua.melrivel.app.pages.search.filter_page.models

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class MetroLineColor(
    @SerializedName("id")
    var id: Int,
    @SerializedName("ru")
    var ru: String?,
    @SerializedName("en")
    var en: String?,
    @SerializedName("ua")
    var ua: String?
) : Serializable {
    /**
     * Serialized flag; nothing here keeps it in step with isCheckedState.
     */
    var checked = false
    /**
     * Transient, so Gson's default settings and Java serialization skip this Compose state.
     */
    @Expose(deserialize = false, serialize = false)
    @Transient
    val isCheckedState: MutableState<Boolean> = mutableStateOf(false)

    val isGreen: Boolean
        get() = id == 3

    val isRed: Boolean
        get() = id == 1

    val isBlue: Boolean
        get() = id == 2


}
