/*
 * Holds two Gson-mapped lists of counts, one for the last year and one for future periods; either
 * list, and any item in it, may be null.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.response

import com.google.gson.annotations.SerializedName

data class VacancyCounts(

	@field:SerializedName("lastYearCounts")
	val lastYearCounts: List<LastYearCountsItem?>? = null,

	@field:SerializedName("futurePeriodsCounts")
	val futurePeriodsCounts: List<FuturePeriodsCountsItem?>? = null,
)
