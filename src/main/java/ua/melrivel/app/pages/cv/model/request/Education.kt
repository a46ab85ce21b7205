/*
 * Gson-mapped education entry of a resume (school, location, speciality, year, diploma, type id),
 * all nullable; it implements java.io.Serializable so instances can go through Java object
 * serialization.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Education(
        @SerializedName("id") var id: Int? = null,
        @SerializedName("typeId") var typeId: String? = null,
        @SerializedName("schoolName") var schoolName: String? = null,
        @SerializedName("location") var location: String? = null,
        @SerializedName("speciality") var speciality: String? = null,
        @SerializedName("year") var year: Int? = null,
        @SerializedName("diploma") var diploma: String? = null,
        @SerializedName("resumeId") var resumeId: Int? = null
) : Serializable
