/*
 * One bucket of previousMonthHistogram: the range from salaryFrom to salaryTo and its docCount.
 * Gson maps each field by its serialized name and leaves null for missing keys.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousMonthHistogramItem(

	@field:SerializedName("docCount")
	val docCount: Int? = null,

	@field:SerializedName("salaryFrom")
	val salaryFrom: Int? = null,

	@field:SerializedName("salaryTo")
	val salaryTo: Int? = null
)
