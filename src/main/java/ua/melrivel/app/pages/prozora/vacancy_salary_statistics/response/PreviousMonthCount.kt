/*
 * Gson model for last month's count: amount with a Period taken from the seeker statistics
 * package, plus a nested previousMonthCount of the seeker type, which the query never asks for
 * inside this object, so Gson leaves it null.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.Period as SeekerPeriod
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.PreviousMonthCount as SeekerPreviousMonthCount

data class PreviousMonthCount(
    @SerializedName("previousMonthCount") val previousMonthCount: SeekerPreviousMonthCount? = null,
    @SerializedName("period") val period: SeekerPeriod? = null,
    @SerializedName("amount") val amount: Int? = null
)
