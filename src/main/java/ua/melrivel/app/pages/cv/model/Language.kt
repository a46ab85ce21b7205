/*
 * Holds one language skill of a resume that Gson maps from JSON: language id and name, a numeric
 * skill level, certificate text and an interview flag. All constructor parameters default to null.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Language(
    languageId: Int? = null,
    skillsLevel: Int? = null,
    languageName: String? = null,
    certificate: String? = null,
    isCanBeInterviewed: Boolean? = null,
    resumeId: Int? = null
) : Serializable {

    @SerializedName("languageId")
    var languageId: Int? = languageId
    @SerializedName("skillsLevel")
    var skillsLevel: Int? = skillsLevel
    @SerializedName("languageName")
    var languageName: String? = languageName
    @SerializedName("certificate")
    var certificate: String? = certificate
    @SerializedName("isCanBeInterviewed")
    var isCanBeInterviewed: Boolean? = isCanBeInterviewed
    @SerializedName("resumeId")
    var resumeId: Int? = resumeId
}
