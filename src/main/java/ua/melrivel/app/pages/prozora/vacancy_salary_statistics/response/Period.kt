/*
 * Month and year of a statistics period; each stays null when missing from the JSON.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class Period(
    @SerializedName("month") val month: Int? = null,
    @SerializedName("year") val year: Int? = null
)
