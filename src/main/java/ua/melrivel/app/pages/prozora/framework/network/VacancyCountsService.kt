/*
 * Wraps the VacancyCountsApi Retrofit proxy in an injectable class; each call is forwarded
 * unchanged, and the proxy is created on the first call rather than at injection.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData

class VacancyCountsService @Inject constructor() : VacancyCountsApi {
    private val vacancyCountsServiceApi by lazy {
        ApiFactory.retrofit().create(VacancyCountsApi::class.java)
    }

    override suspend fun getVacancyCounts(
        input: Query
    ): VacancyCountsData {
        // Suspends the caller until the response arrives and has been decoded.
        return vacancyCountsServiceApi.getVacancyCounts(input)
    }
}
