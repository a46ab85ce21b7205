/*
 * Fetches CV counts from CvCountsService by building a CvCountsRequest from the cursor, with
 * request turning any thrown error into a failed Result.
 */
package ua.melrivel.app.pages.prozora.cv_counts.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.cv_counts.request.CvCountsRequest
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData
import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.CvCountsService

class CvCountsNetworkSourceImpl(private val cvCountsService: CvCountsService) :
    CvCountsNetworkSource {

    /**
     * Both lambdas are identity functions, so the service data and any caught error pass through
     * unchanged.
     */
    override suspend fun getCvCounts(cursor: String): Result<CvCountsData> =
        request({
            cvCountsService.getCvCounts(CvCountsRequest.getVacancyCounts(cursor))
        }, { it }, { it })

}
