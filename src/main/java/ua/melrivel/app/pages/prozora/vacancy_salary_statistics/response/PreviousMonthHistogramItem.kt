/*
 * One bucket of last month's salary histogram: docCount documents between salaryFrom and salaryTo,
 * each null if omitted.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousMonthHistogramItem(
    @SerializedName("docCount") val docCount: Int? = null,
    @SerializedName("salaryFrom") val salaryFrom: Int? = null,
    @SerializedName("salaryTo") val salaryTo: Int? = null
)
