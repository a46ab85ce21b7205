/*
 * Holds one Gson-parsed salary statistics response for vacancies, with the same keys and item
 * types as SeekerSalaryStatistics.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null. Any
 * code reading min, max, median, count or the lists must handle null for each field on its own.
 */
data class VacancySalaryStatistics(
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
