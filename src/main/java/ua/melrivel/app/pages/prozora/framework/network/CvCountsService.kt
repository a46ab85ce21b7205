/*
 * Wraps the CvCountsApi Retrofit proxy in an injectable class, forwarding each call unchanged and
 * building the proxy only on first use.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.cv_counts.response.CvCountsData
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

class CvCountsService @Inject constructor() : CvCountsApi {
    private val cvCountsServiceApi by lazy {
        ApiFactory.retrofit().create(CvCountsApi::class.java)
    }

    override suspend fun getCvCounts(
        input: Query
    ): CvCountsData {
        // Exceptions thrown by the proxy, such as network or HTTP errors, reach the caller
        // uncaught.
        return cvCountsServiceApi.getCvCounts(input)
    }
}
