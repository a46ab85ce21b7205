/*
 * Implements the network source by building a request from the cursor and calling the service
 * through the shared request helper, which returns a Result.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.VacancyCountsService
import ua.melrivel.app.pages.prozora.vacancy_counts.request.VacancyCountsRequest
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData

internal class VacancyCountsNetworkSourceImpl(
  private val vacancyCountsService: VacancyCountsService,
) : VacancyCountsNetworkSource {
  override suspend fun getVacancyCounts(cursor: String?): Result<VacancyCountsData> {
    // The mapping lambdas pass the service response and any throwable through unchanged, so the
    // Result carries them as received.
    return request(
      { vacancyCountsService.getVacancyCounts(VacancyCountsRequest.getVacancyCounts(cursor)) },
      { response -> response },
      { throwable -> throwable },
    )
  }
}
