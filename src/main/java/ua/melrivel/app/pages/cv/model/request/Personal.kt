/*
 * Gson-mapped personal section of a resume: names, birth date, gender code, city, moving and
 * district id lists, and photo, which has no annotation, so Gson uses its field name.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.util.Date

class Personal(
        @SerializedName("name") var name: String? = null,
        @SerializedName("middleName") var middleName: String? = null,
        @SerializedName("surName") var surName: String? = null,
        @SerializedName("dateBirth") var dateBirth: Date? = null,
        @SerializedName("gender") var gender: Int? = null,
        @SerializedName("cityId") var cityId: Int? = null,
        @SerializedName("moving") var moving: ArrayList<Int>? = null,
        @SerializedName("districtIds") var districtIds: List<Int>? = null,
        @SerializedName("resumeId") var resumeId: Int? = null,
        var photo: String? = null
) {
    /**
     * True only when gender equals 1; a null gender gives false, because == on Int? does not
     * throw.
     */
    val isMale: Boolean
        get() {
            try {
                return gender == 1
            } catch (ignore: Exception) {
            }
            return false
        }
}
