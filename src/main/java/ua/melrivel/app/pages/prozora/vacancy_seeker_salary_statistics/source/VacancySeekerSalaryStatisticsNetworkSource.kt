/*
 * Declares how vacancy seeker salary statistics are fetched for a nullable cursor, returning a
 * Result that wraps ResponseData.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData

interface VacancySeekerSalaryStatisticsNetworkSource {
    suspend fun getVacancySeekerSalaryStatistics(cursor: String?): Result<ResponseData>
}
