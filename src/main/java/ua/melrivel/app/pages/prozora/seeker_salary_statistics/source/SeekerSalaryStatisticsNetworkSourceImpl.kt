/*
 * Fetches the statistics over the network by turning the cursor into a
 * SeekerSalaryStatisticsRequest, sending it through SeekerSalaryStatisticsService, and handing the
 * call to the shared request helper, which returns a Result.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.SeekerSalaryStatisticsService
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.request.SeekerSalaryStatisticsRequest
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData

class SeekerSalaryStatisticsNetworkSourceImpl(
        private val seekerSalaryStatisticsService: SeekerSalaryStatisticsService
) : SeekerSalaryStatisticsNetworkSource {

    override suspend fun getSeekerSalaryStatistics(
            cursor: String?
    ): Result<SeekerSalartStatisticsData> {
        // Both transform and failureTransform are identity lambdas, so whatever success or failure
        // value request hands them is returned unchanged. The cursor, null included, goes as is to
        // SeekerSalaryStatisticsRequest.getSeekerSalaryStatistics.
        return request(
                call = {
                    seekerSalaryStatisticsService.getSeekerSalaryStatistics(
                            SeekerSalaryStatisticsRequest.getSeekerSalaryStatistics(
                                    cursor
                            )
                    )
                },
                transform = { it },
                failureTransform = { it }
        )

    }

}
