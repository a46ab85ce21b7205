/*
 * Forwards statistics requests to the injected network source, with no caching or other source
 * between caller and network.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData

class SeekerSalaryStatisticsRepository(
        private val seekerSalaryStatisticsNetworkSource: SeekerSalaryStatisticsNetworkSource
) {

    /**
     * The cursor and the Result pass through unchanged in both directions.
     */
    suspend fun getSeekerSalaryStatistics(
            cursor: String?
    ): Result<SeekerSalartStatisticsData> = seekerSalaryStatisticsNetworkSource.getSeekerSalaryStatistics(cursor)

}
