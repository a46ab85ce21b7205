/*
 * Gson-mapped skill entry pairing its text with a resumeId.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

class Skill(
    @field:SerializedName("text")
    var text: String? = null,
    @field:SerializedName("resumeId")
    var resumeId: Int? = null
)
