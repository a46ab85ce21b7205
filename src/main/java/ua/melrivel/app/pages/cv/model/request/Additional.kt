package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One additional-info section of a resume: its title and (HTML) description.
 */
class Additional(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable
