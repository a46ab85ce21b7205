/*
 * Gson model for one forecast median; only amount is mapped, so a returned period is skipped.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class FuturePeriodsMediansItem(
    @SerializedName("amount") val amount: Int? = null
)
