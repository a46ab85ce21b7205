/*
 * Gson-mapped language skill of a resume: language id and name, numeric skill level with its name,
 * an optional certificate and a flag named isCanBeInterviewed; Serializable for Java object
 * serialization.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Language(
        @SerializedName("languageId") var languageId: Int? = null,
        @SerializedName("skillsLevel") var skillsLevel: Int? = null,
        @SerializedName("skillName") var skillName: String? = null,
        @SerializedName("languageName") var languageName: String? = null,
        @SerializedName("certificate") var certificate: String? = null,
        @SerializedName("isCanBeInterviewed") var isCanBeInterviewed: Boolean? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable
