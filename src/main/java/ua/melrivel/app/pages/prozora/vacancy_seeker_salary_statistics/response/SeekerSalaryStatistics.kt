/*
 * Holds one Gson-parsed salary statistics response for seekers: each @SerializedName maps a JSON
 * key onto the nullable property of the same name.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 * Callers must null-check each one, including all three lists, before reading medians, counts, the
 * min and max, or histogram items.
 */
data class SeekerSalaryStatistics(
    @SerializedName("previousMonthMedian")
    val previousMonthMedian: Int? = null,
    @SerializedName("futurePeriodsMedians")
    val futurePeriodsMedians: List<FuturePeriodsMediansItem>? = null,
    @SerializedName("previousPeriodsMedians")
    val previousPeriodsMedians: List<PreviousPeriodsMediansItem>? = null,
    @SerializedName("previousMonthCount")
    val previousMonthCount: PreviousMonthCount? = null,
    @SerializedName("previousMonthHistogram")
    val previousMonthHistogram: List<PreviousMonthHistogramItem>? = null,
    @SerializedName("previousMonthMax")
    val previousMonthMax: Int? = null,
    @SerializedName("previousMonthMin")
    val previousMonthMin: Int? = null
)
