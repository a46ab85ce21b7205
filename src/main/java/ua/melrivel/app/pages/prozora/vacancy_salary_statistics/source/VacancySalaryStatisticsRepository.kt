/*
 * Repository that forwards every call directly to the injected network source, with no caching or
 * mapping, so callers get the source's Result unchanged.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

class VacancySalaryStatisticsRepository(private val vacancySalaryStatistics: VacancySalaryStatisticsNetworkSource) {
    suspend fun getVacancySalaryStatistics(cursor: String?): Result<VacancySalaryStatistics> = vacancySalaryStatistics.getVacancySalaryStatistics(cursor)
}
