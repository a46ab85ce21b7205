/*
 * Top-level response model: Gson reads the JSON root's data field into Data.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.response

import com.google.gson.annotations.SerializedName

data class VacancyCountsData (@SerializedName("data") val data : Data? = null
)
