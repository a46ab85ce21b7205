/*
 * Gson model for one future-period entry: a month-and-year period and its amount, both nullable.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class FuturePeriodsCountsItem(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
