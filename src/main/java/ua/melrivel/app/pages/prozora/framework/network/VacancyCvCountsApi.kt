/*
 * Declares the Retrofit contract for vacancy CV counts; its ResponseData comes from the
 * vacancy_cv_counts package, not from the seeker statistics package that has a type of the same
 * name.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData

interface VacancyCvCountsApi {
    @POST("/")
    suspend fun getVacancyCvCounts(@Body input: Query): ResponseData
}
