/*
 * One lastYearCounts entry, the same shape as the future-period items but a separate type.
 */
package ua.melrivel.app.pages.prozora.cv_counts.response

import com.google.gson.annotations.SerializedName

data class LastYearCountsItem(

	@field:SerializedName("period")
	val period: Period? = null,

	@field:SerializedName("amount")
	val amount: Int? = null
)
