/*
 * Callable use case for seeker salary statistics that forwards its string input to the injected
 * repository and returns that Result unchanged.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.source.SeekerSalaryStatisticsRepository

class GetSeekerSalaryStatistics @Inject constructor(
    private val seekerSalaryStatisticsRepository: SeekerSalaryStatisticsRepository
) {
    /**
     * The input is not validated or trimmed before the repository receives it.
     */
    suspend operator fun invoke(
        input: String,
    ): Result<SeekerSalartStatisticsData> {
        return seekerSalaryStatisticsRepository.getSeekerSalaryStatistics(input)
    }
}
