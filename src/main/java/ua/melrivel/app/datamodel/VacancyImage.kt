package ua.melrivel.app.datamodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One media item of a vacancy: type 0 is an image loaded from url, type 1 a YouTube video whose
 * link is url. Serializable, as the image pager dialog gets the list in its arguments.
 */
data class VacancyImage(
    @SerializedName("url") val url: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("type") val type: Int = 0
) : Serializable
