/*
 * Gson model of one last-year entry: a Period and amount, both nullable.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.response

import com.google.gson.annotations.SerializedName

data class LastYearCountsItem (@SerializedName("period") val period : Period? = null,
                               @SerializedName("amount") val amount : Int? = null
)
