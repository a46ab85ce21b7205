/*
 * Delegates seeker salary statistics requests to a Retrofit proxy built on first use, and keeps
 * that proxy private behind the SeekerSalaryStatisticsApi interface it also implements.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData

class SeekerSalaryStatisticsService @Inject constructor() : SeekerSalaryStatisticsApi {
    /**
     * Holds the SeekerSalaryStatisticsApi proxy created from ApiFactory's Retrofit instance.
     */
    private val professionSuggestionsApi by lazy {
        ApiFactory.retrofit().create(SeekerSalaryStatisticsApi::class.java)
    }

    override suspend fun getSeekerSalaryStatistics(
        query: Query
    ): SeekerSalartStatisticsData {
        return professionSuggestionsApi.getSeekerSalaryStatistics(query)
    }
}
