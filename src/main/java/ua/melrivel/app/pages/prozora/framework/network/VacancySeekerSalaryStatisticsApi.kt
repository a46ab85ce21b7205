/*
 * Declares the Retrofit contract for vacancy seeker salary statistics; its ResponseData type
 * belongs to the vacancy_seeker_salary_statistics package.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData

interface VacancySeekerSalaryStatisticsApi {
    @POST("/")
    suspend fun getVacancySeekerSalaryStatistics(@Body input: Query): ResponseData
}
