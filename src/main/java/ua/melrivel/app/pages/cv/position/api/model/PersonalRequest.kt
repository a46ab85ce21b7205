/*
 * Gson body for a resume's personal data; every field is nullable, and @SerializedName fixes each
 * JSON key, so renaming a property leaves the wire format unchanged.
 */
package ua.melrivel.app.pages.cv.position.api.model

import com.google.gson.annotations.SerializedName

data class PersonalRequest(
        @SerializedName("name") val name: String?,
        @SerializedName("middleName") val middleName: String?,
        @SerializedName("surName") val surName: String?,
        @SerializedName("dateBirth") val dateBirth: String?,
        @SerializedName("gender") val gender: Int?,
        @SerializedName("cityId") val cityId: Int?,
        @SerializedName("moving") val moving: List<Int>?,
        @SerializedName("districtIds") val districtIds: List<Int>?,
        @SerializedName("resumeId") val resumeId: Int?
)
