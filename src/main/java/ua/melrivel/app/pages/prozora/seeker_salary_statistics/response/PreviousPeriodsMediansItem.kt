/*
 * Gson model of one previousPeriodsMedians entry, pairing a Period with its amount.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousPeriodsMediansItem(

    @field:SerializedName("period")
    val period: Period? = null,

    @field:SerializedName("amount")
    val amount: Int? = null
)
