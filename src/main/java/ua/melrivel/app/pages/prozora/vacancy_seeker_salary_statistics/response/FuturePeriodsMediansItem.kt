/*
 * One entry of the futurePeriodsMedians list: a period with its median amount, each null when
 * missing from the JSON.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class FuturePeriodsMediansItem(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
