/*
 * Gson model for one last-year entry pairing a nullable period with a nullable amount.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class LastYearCountsItem(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
