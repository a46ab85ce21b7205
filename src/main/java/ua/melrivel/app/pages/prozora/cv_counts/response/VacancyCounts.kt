/*
 * Both count lists from the cvCounts object; each stays null if its key is missing.
 */
package ua.melrivel.app.pages.prozora.cv_counts.response

import com.google.gson.annotations.SerializedName

data class VacancyCounts(

	@field:SerializedName("lastYearCounts")
	val lastYearCounts: List<LastYearCountsItem>? = null,

	@field:SerializedName("futurePeriodsCounts")
	val futurePeriodsCounts: List<FuturePeriodsCountsItem>? = null
)
