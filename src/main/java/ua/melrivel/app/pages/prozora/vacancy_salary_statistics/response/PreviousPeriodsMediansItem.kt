/*
 * One past-period median: amount paired with this package's Period, with missing keys left null by
 * Gson.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousPeriodsMediansItem(
    @SerializedName("period") val period: Period? = null,
    @SerializedName("amount") val amount: Int? = null
)
