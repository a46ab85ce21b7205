/*
 * Gson-mapped response root; its payload under "data" stays null if missing.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class ResponseData(

	@field:SerializedName("data")
	val data: Data? = null
)
