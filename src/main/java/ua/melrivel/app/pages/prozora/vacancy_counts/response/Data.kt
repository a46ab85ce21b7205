/*
 * Gson model of the data object; vacancyCounts stays null when absent.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.response

import com.google.gson.annotations.SerializedName

data class Data (@SerializedName("vacancyCounts") val vacancyCounts : VacancyCounts? = null
)
