/*
 * Holds one Serializable education entry that Gson maps from JSON: level, school, location,
 * speciality, year and owning resume id.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ua.melrivel.app.type.EducationLevelEnum

class Education(
    id: Int? = null,
    level: EducationLevelEnum? = null,
    schoolName: String? = null,
    location: String? = null,
    speciality: String? = null,
    year: Int? = null,
    resumeId: Int? = null
) : Serializable {

    @SerializedName("id")
    var id: Int? = id
    /**
     * level is bound to the JSON key typeId, not level, so JSON must carry the enum under that
     * name.
     */
    @SerializedName("typeId")
    var level: EducationLevelEnum? = level
    @SerializedName("schoolName")
    var schoolName: String? = schoolName
    @SerializedName("location")
    var location: String? = location
    @SerializedName("speciality")
    var speciality: String? = speciality
    @SerializedName("year")
    var year: Int? = year
    @SerializedName("resumeId")
    var resumeId: Int? = resumeId
}
