/*
 * Gson model of one previousMonthHistogram bucket, holding its salaryFrom and salaryTo bounds and
 * its docCount; missing keys stay null.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousMonthHistogramItem(
    @field:SerializedName("docCount")
    val docCount: Int? = null,

    @field:SerializedName("salaryFrom")
    val salaryFrom: Int? = null,

    @field:SerializedName("salaryTo")
    val salaryTo: Int? = null
)
