/*
 * Declares the Retrofit contract for seeker salary statistics: a suspend POST with a Query body
 * that returns SeekerSalartStatisticsData.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.seeker_salary_statistics.response.SeekerSalartStatisticsData

interface SeekerSalaryStatisticsApi {
    @POST("/")
    suspend fun getSeekerSalaryStatistics(
        @Body query: Query
    ): SeekerSalartStatisticsData
}
