/*
 * Top-level response wrapper: Gson fills data from the JSON data key.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class ResponseData(

	@field:SerializedName("data")
	val data: Data? = null
)
