/*
 * Callable use case that forwards its input to the vacancy salary statistics repository and
 * returns that Result without transformation or error handling.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.source.VacancySalaryStatisticsRepository

class GetVacancySalaryStatistics @Inject constructor(
    private val vacancySalaryStatisticsRepository: VacancySalaryStatisticsRepository
) {
    suspend operator fun invoke(

        input: String,): Result<VacancySalaryStatistics> {
        return vacancySalaryStatisticsRepository.getVacancySalaryStatistics(input)
    }
}
