/*
 * Carries one recommendation for a resume, mapped by Gson and linked to an experience entry and a
 * resume by id; every field is nullable, so JSON keys that are absent stay null.
 */
package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName

class Recommendation(

	@SerializedName("id")
	var id: Int? = null,

	@SerializedName("experienceId")
	var experienceId: Int? = null,

	@SerializedName("name")
	var name: String? = null,

	@SerializedName("position")
	var position: String? = null,

	@SerializedName("companyName")
	var companyName: String? = null,

	@SerializedName("phone")
	var phone: String? = null,

	@SerializedName("email")
	var email: String? = null,

	@SerializedName("atRequest")
	var atRequest: Boolean? = null,

	@SerializedName("resumeId")
	var resumeId: Int? = null
)
