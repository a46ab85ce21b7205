package ua.melrivel.app.pages.cv.model.request

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover all eighteen fields. copy is shallow, so the
 * lists and nested objects are shared between copies. Absent JSON keys leave fields null.
 */
data class ResumeResponse(

	@SerializedName("additionals")
	var additionals: ArrayList<Additional>? = null,

	@SerializedName("contact")
	var contact: Contact? = null,

	@SerializedName("educations")
	var educations: ArrayList<Education>? = null,

	@SerializedName("experiences")
	var experiences: ArrayList<Experience>? = null,

	@SerializedName("languages")
	var languages: ArrayList<Language>? = null,

	@SerializedName("personal")
	var personal: Personal? = null,

	@SerializedName("photo")
	var photo: String? = null,

	@SerializedName("position")
	var position: Position? = null,

	@SerializedName("skill")
	var skill: Skill? = null,

	@SerializedName("state")
	var state: State? = null,

	@SerializedName("trainings")
	var trainings: ArrayList<Training>? = null,

	@SerializedName("uiLanguage")
	var uiLanguage: String? = null,

	@SerializedName("searchState")
	var searchState: String? = null,

	@SerializedName("updateDate")
	var updateDate: Date? = null,

	@SerializedName("viewLink")
	var viewLink: String? = null,

	@SerializedName("resumeCount")
	var resumeCount: Int? = null,

	@SerializedName("diiaCertificate")
	var diiaCertificate: String? = null,

	@SerializedName("resumeId")
	var resumeId: Int? = null
)
