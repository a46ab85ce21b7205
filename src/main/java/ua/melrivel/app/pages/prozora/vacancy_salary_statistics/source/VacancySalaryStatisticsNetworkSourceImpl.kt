/*
 * Network-backed source that builds a request from the cursor, sends it through the service, and
 * wraps the outcome in a Result via request().
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.VacancySalaryStatisticsService
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.request.VacancySalaryStatisticsRequest
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

class VacancySalaryStatisticsNetworkSourceImpl(private val vacancySalaryStatisticsService: VacancySalaryStatisticsService) :
    VacancySalaryStatisticsNetworkSource {

    /**
     * The cursor is forwarded unchanged, including null. Both trailing lambdas return their
     * argument as is, so request() applies no mapping to the values it passes them.
     */
    override suspend fun getVacancySalaryStatistics(cursor: String?): Result<VacancySalaryStatistics> = request(
        { vacancySalaryStatisticsService.getVacancySalaryStatistics(VacancySalaryStatisticsRequest.getVacancySalaryStatistics(cursor)) },
        { it },
        { it }
    )

}
