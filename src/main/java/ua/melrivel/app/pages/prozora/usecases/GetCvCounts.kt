/*
 * Callable use case that passes its string input unchanged to the injected repository's
 * getCvCounts and returns that Result, with no mapping or error handling.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData
import ua.melrivel.app.pages.prozora.cv_counts.source.CvCountsRepository

class GetCvCounts @Inject constructor(
    private val cvCountsRepository: CvCountsRepository
) {
    suspend operator fun invoke(

        input: String,): Result<CvCountsData> {
        return cvCountsRepository.getCvCounts(input)
    }
}
