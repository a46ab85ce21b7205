/*
 * Gson model for the CV counts part of the response, holding last-year and future-period lists
 * that stay null when absent.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class CvCounts(

	@field:SerializedName("lastYearCounts")
	val lastYearCounts: List<LastYearCountsItem>? = null,

	@field:SerializedName("futurePeriodsCounts")
	val futurePeriodsCounts: List<FuturePeriodsCountsItem>? = null
)
