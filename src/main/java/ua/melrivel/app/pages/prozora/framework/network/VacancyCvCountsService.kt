/*
 * Forwards vacancy CV count requests to a Retrofit proxy that each service instance builds once,
 * on first use, from ApiFactory's Retrofit.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData

class VacancyCvCountsService @Inject constructor() : VacancyCvCountsApi {
    private val vacancyCvCountsServiceApi by lazy {
        ApiFactory.retrofit().create(VacancyCvCountsApi::class.java)
    }

    override suspend fun getVacancyCvCounts(
        input: Query
    ): ResponseData {
        // Network and HTTP errors raised by the proxy are not caught here.
        return vacancyCvCountsServiceApi.getVacancyCvCounts(input)
    }
}
