/*
 * Month and year of a count entry, read from JSON as nullable integers.
 */
package ua.melrivel.app.pages.prozora.cv_counts.response

import com.google.gson.annotations.SerializedName

data class Period(

	@field:SerializedName("month")
	val month: Int? = null,

	@field:SerializedName("year")
	val year: Int? = null
)
