/*
 * Gson model for a period given by nullable month and year integers.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class Period(

	@field:SerializedName("month")
	val month: Int? = null,

	@field:SerializedName("year")
	val year: Int? = null
)
