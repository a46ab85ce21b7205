/*
 * Holds the personal section of a CV. Gson maps it from JSON, and every field is nullable with a
 * default of null.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * photo has no SerializedName, so Gson maps it under its own field name.
 */
class Personal(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("middleName")
    var middleName: String? = null,
    @SerializedName("surName")
    var surName: String? = null,
    @SerializedName("dateBirth")
    var dateBirth: Date? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("cityId")
    var cityId: Int? = null,
    @SerializedName("moving")
    var moving: ArrayList<Int>? = null,
    @SerializedName("districtIds")
    var districtIds: List<Int>? = null,
    @SerializedName("resumeId")
    var resumeId: Int? = null,
    var photo: String? = null
) {

    /**
     * Only a gender code of exactly 1 counts as male, so a null or any other code gives false.
     */
    fun isMale(): Boolean = try {
        gender == 1
    } catch (exception: Exception) {
        false
    }
}
