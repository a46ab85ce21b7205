/*
 * Callable use case whose expression body returns the injected repository's getVacancyCounts
 * Result for the given input, with nothing added.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData
import ua.melrivel.app.pages.prozora.vacancy_counts.source.VacancyCountsRepository

class GetVacancyCounts @Inject constructor(
    private val vacancyCountsRepository: VacancyCountsRepository
) {
    suspend operator fun invoke(

        input: String,): Result<VacancyCountsData> = vacancyCountsRepository.getVacancyCounts(input)
}
