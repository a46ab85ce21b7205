/*
 * Holds a ban reason that Gson maps from JSON: an id and several nullable text fields, each bound
 * to the JSON key of the same name.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Constructor parameters only seed the mutable properties; Serializable lets instances go through
 * Java serialization.
 */
class BanReason(
    id: Int? = null,
    text: String? = null,
    text2: String? = null,
    text3: String? = null,
    text2Ukr: String? = null,
    text3Ukr: String? = null
) : Serializable {

    @SerializedName("id")
    var id: Int? = id
    @SerializedName("text")
    var text: String? = text
    @SerializedName("text2")
    var text2: String? = text2
    @SerializedName("text3")
    var text3: String? = text3
    @SerializedName("text2Ukr")
    var text2Ukr: String? = text2Ukr
    @SerializedName("text3Ukr")
    var text3Ukr: String? = text3Ukr
}
