/*
 * Holds one reference contact of a CV, mapped from JSON by Gson. experienceId and resumeId carry
 * the ids of a work-experience entry and a resume, and atRequest is a nullable flag kept as
 * received.
 */
package ua.melrivel.app.pages.cv.model

import com.google.gson.annotations.SerializedName

class Recommendation(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("experienceId")
    var experienceId: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("position")
    var position: String? = null, // должность
    @SerializedName("companyName")
    var companyName: String? = null, // организация
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("atRequest")
    var atRequest: Boolean? = null,
    @SerializedName("resumeId")
    var resumeId: Int? = null
)
