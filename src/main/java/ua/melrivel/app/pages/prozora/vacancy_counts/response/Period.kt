/*
 * Gson model of a month and a year as integers, each null if missing.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.response

import com.google.gson.annotations.SerializedName

data class Period (@SerializedName("month") val month : Int? = null,
                   @SerializedName("year") val year : Int? = null
)
