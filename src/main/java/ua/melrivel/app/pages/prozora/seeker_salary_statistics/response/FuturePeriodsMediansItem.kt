/*
 * Gson model of one futurePeriodsMedians entry; only its amount is read.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class FuturePeriodsMediansItem(
    @field:SerializedName("amount")
    val amount: Int? = null
)
