/*
 * Gson model of previousMonthCount with its period and amount; it can also nest another instance
 * under the same key.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class PreviousMonthCount(

    @field:SerializedName("previousMonthCount")
    val previousMonthCount: PreviousMonthCount? = null,

    @field:SerializedName("period")
    val period: Period? = null,

    @field:SerializedName("amount")
    val amount: Int? = null
)
