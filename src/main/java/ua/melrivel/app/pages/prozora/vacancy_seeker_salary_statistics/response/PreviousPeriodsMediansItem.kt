/*
 * One entry of previousPeriodsMedians, pairing a period with its median amount. It has the same
 * fields as the future list.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousPeriodsMediansItem(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
