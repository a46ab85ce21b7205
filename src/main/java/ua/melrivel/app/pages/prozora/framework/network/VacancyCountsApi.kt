/*
 * Declares the Retrofit contract for vacancy counts, posting a Query body and decoding the reply
 * as VacancyCountsData.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_counts.response.VacancyCountsData

interface VacancyCountsApi {
    @POST("/")
    suspend fun getVacancyCounts(@Body input: Query): VacancyCountsData
}
