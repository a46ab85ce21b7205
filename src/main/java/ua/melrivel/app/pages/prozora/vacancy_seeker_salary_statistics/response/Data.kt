/*
 * Holds the two statistics objects found under the response's data key, matched by JSON name
 * through Gson. Either one stays null when its key is absent.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("seekerSalaryStatistics")
	val seekerSalaryStatistics: SeekerSalaryStatistics? = null,

	@field:SerializedName("vacancySalaryStatistics")
	val vacancySalaryStatistics: VacancySalaryStatistics? = null
)
