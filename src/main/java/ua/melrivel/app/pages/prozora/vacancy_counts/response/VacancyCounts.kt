/*
 * Holds the lastYearCounts and futurePeriodsCounts lists the query asks for; each is null when
 * omitted.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.response

import com.google.gson.annotations.SerializedName

data class VacancyCounts (@SerializedName("lastYearCounts") val lastYearCounts : List<LastYearCountsItem>? = null,
                          @SerializedName("futurePeriodsCounts") val futurePeriodsCounts : List<FuturePeriodsCountsItem>? = null
)
