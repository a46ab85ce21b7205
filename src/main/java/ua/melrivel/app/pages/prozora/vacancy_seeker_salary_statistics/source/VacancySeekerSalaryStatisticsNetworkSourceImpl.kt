/*
 * Implements the network source by calling the salary statistics service through the shared
 * request helper. The cursor is first turned into a request object by
 * VacancySeekerSalaryStatisticsRequest, and that service call is the first lambda given to
 * request.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.VacancySeekerSalaryStatisticsService
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.request.VacancySeekerSalaryStatisticsRequest
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData

class VacancySeekerSalaryStatisticsNetworkSourceImpl(
    private val vacancySeekerSalaryStatisticsService: VacancySeekerSalaryStatisticsService
) : VacancySeekerSalaryStatisticsNetworkSource {

    /**
     * The two trailing lambdas return their argument unchanged, so whatever request hands them
     * passes through with no mapping.
     */
    override suspend fun getVacancySeekerSalaryStatistics(cursor: String?): Result<ResponseData> =
        request(
            {
                vacancySeekerSalaryStatisticsService.getVacancySeekerSalaryStatistics(
                    VacancySeekerSalaryStatisticsRequest.getVacancySeekerSalaryStatistics(cursor)
                )
            },
            { it },
            { it }
        )
}
