package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One course or training of a resume: its name, place, description and year.
 */
class Training(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("location") var location: String? = null,
        @SerializedName("description") var description: String? = null,
        @SerializedName("year") var year: Int? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable
