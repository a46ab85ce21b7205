/*
 * Callable use case that forwards its input to the vacancy-CV-counts repository and returns its
 * Result as is.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.source.VacancyCvCountsRepository

class GetVacancyCvCounts @Inject constructor(
    private val vacancyCvCountsRepository: VacancyCvCountsRepository
) {
    /**
     * ResponseData here is the vacancy_cv_counts type, distinct from the same-named class in
     * vacancy_seeker_salary_statistics.
     */
    suspend operator fun invoke(

        input: String,): Result<ResponseData> {
        return vacancyCvCountsRepository.getVacancyCvCounts(input)
    }
}
