/*
 * Callable use case that passes its input to the vacancy-seeker salary statistics repository and
 * returns the Result unchanged.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.source.VacancySeekerSalaryStatisticsRepository

class GetVacancySeekerSalaryStatistics @Inject constructor(
    private val vacancySeekerSalaryStatisticsRepository: VacancySeekerSalaryStatisticsRepository
) {
    /**
     * ResponseData is the vacancy_seeker_salary_statistics type, selected by import over the
     * same-named vacancy_cv_counts class.
     */
    suspend operator fun invoke(

        input: String,): Result<ResponseData> {
        return vacancySeekerSalaryStatisticsRepository.getVacancySeekerSalaryStatistics(input)
    }
}
