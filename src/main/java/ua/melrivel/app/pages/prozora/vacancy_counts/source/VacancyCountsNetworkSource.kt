/*
 * Suspending contract that fetches vacancy count data for an optional cursor, wrapped in a Result.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData

interface VacancyCountsNetworkSource {
  suspend fun getVacancyCounts(cursor: String?): Result<VacancyCountsData>
}
