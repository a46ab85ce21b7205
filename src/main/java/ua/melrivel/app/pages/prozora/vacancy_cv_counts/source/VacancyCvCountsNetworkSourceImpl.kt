/*
 * Fetches the counts over the network by building a request from the cursor and calling the
 * service through the shared request helper.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.VacancyCvCountsService
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.request.VacancyCvCountsRequest
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData

class VacancyCvCountsNetworkSourceImpl (
    private val vacancyCvCountsService: VacancyCvCountsService
) : VacancyCvCountsNetworkSource {

    override suspend fun getVacancyCvCounts(cursor: String?): Result<ResponseData> {
        // Both trailing lambdas return their argument unchanged, so request passes on what it
        // receives without mapping it; a new request is built from the cursor on each call.
        return request({ vacancyCvCountsService.getVacancyCvCounts(VacancyCvCountsRequest.getVacancyCvCounts(cursor)) }, { it }, { it })
    }
}
