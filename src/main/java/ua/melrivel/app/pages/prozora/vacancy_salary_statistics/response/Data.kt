/*
 * Top-level Gson response body; vacancySalaryStatistics stays null when the key is absent.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("vacancySalaryStatistics") val vacancySalaryStatistics: VacancySalaryStatistics? = null
)
