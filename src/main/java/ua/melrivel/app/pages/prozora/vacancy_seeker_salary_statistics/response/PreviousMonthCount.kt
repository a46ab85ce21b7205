/*
 * Maps previousMonthCount, a single period with an integer amount. It has the same shape as the
 * median list items.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousMonthCount(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
