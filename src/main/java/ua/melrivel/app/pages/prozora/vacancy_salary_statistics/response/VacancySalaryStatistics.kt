/*
 * Gson-mapped response model for vacancy salary statistics. It holds the previous month's median,
 * min, max, count and histogram, plus median lists for past and future periods. Every property is
 * nullable and defaults to null, so keys missing from the JSON stay null and callers must check
 * each one.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class VacancySalaryStatistics(

	@field:SerializedName("data")
	val data: Data? = null,

	@field:SerializedName("previousMonthMedian")
	val previousMonthMedian: Int? = null,

	@field:SerializedName("futurePeriodsMedians")
	val futurePeriodsMedians: List<FuturePeriodsMediansItem>? = null,

	@field:SerializedName("previousMonthCount")
	val previousMonthCount: PreviousMonthCount? = null,

	@field:SerializedName("previousPeriodsMedians")
	val previousPeriodsMedians: List<PreviousPeriodsMediansItem>? = null,

	@field:SerializedName("previousMonthHistogram")
	val previousMonthHistogram: List<PreviousMonthHistogramItem>? = null,

	@field:SerializedName("previousMonthMax")
	val previousMonthMax: Int? = null,

	@field:SerializedName("previousMonthMin")
	val previousMonthMin: Int? = null
)
