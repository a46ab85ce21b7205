package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One course or training of a resume as the CV screens show and edit it.
 */
class Training(
    @SerializedName("id") var id: Int? = null,
    @SerializedName("name") var name: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("year") var year: Int? = null,
    @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable
