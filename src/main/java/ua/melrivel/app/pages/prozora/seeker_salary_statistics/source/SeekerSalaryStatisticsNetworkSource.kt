/*
 * Declares the suspend contract for fetching SeekerSalartStatisticsData by an optional cursor,
 * wrapped in a Result.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData

interface SeekerSalaryStatisticsNetworkSource {

    suspend fun getSeekerSalaryStatistics(
            cursor: String?
    ) : Result<SeekerSalartStatisticsData>

}
