/*
 * Gson-mapped skill entry pairing its text with a resume id.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null when missing.
 */
class Skill (
    @SerializedName("text")
    var text: String? = null,

    @SerializedName("resumeId")
    var resumeId: Int?= null

)
