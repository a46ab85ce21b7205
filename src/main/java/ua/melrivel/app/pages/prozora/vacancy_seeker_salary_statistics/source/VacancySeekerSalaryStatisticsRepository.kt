/*
 * Forwards each salary statistics request, cursor included, to the network source unchanged,
 * adding no caching or mapping of its own.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData

class VacancySeekerSalaryStatisticsRepository(
    private val vacancySeekerSalaryStatistics: VacancySeekerSalaryStatisticsNetworkSource
) {
    suspend fun getVacancySeekerSalaryStatistics(cursor: String?): Result<ResponseData> =
        vacancySeekerSalaryStatistics.getVacancySeekerSalaryStatistics(cursor)
}
