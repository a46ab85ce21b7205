/*
 * Repository that forwards each vacancy counts request, cursor included, to the injected network
 * source and returns its Result unchanged.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData

class VacancyCountsRepository(
  private val vacancyCountsNetworkSource: VacancyCountsNetworkSource,
) {
  suspend fun getVacancyCounts(cursor: String?): Result<VacancyCountsData> {
    return vacancyCountsNetworkSource.getVacancyCounts(cursor)
  }
}
