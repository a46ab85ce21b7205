/*
 * Abstraction for fetching salary statistics as a Result; the cursor may be null.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

interface VacancySalaryStatisticsNetworkSource {

    suspend fun getVacancySalaryStatistics(cursor: String?): Result<VacancySalaryStatistics>
}
