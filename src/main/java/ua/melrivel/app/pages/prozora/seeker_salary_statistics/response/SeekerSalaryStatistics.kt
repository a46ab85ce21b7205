/*
 * Holds the salary statistics the server returns, with Gson mapping each JSON key named in
 * @SerializedName onto its property. Every property is nullable and defaults to null, so a key the
 * response leaves out yields null rather than failing, and callers must null-check before use.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class SeekerSalaryStatistics(
        @SerializedName("previousMonthMedian") val previousMonthMedian: Int? = null,
        @SerializedName("futurePeriodsMedians") val futurePeriodsMedians: List<FuturePeriodsMediansItem>? = null,
        @SerializedName("previousMonthCount") val previousMonthCount: PreviousMonthCount? = null,
        @SerializedName("previousPeriodsMedians") val previousPeriodsMedians: List<PreviousPeriodsMediansItem>? = null,
        @SerializedName("previousMonthHistogram") val previousMonthHistogram: List<PreviousMonthHistogramItem>? = null,
        @SerializedName("previousMonthMax") val previousMonthMax: Int? = null,
        @SerializedName("previousMonthMin") val previousMonthMin: Int? = null
)
