/*
 * Declares the Retrofit contract for vacancy salary statistics, posting a Query body and decoding
 * VacancySalaryStatistics from the reply.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

interface VacancySalaryStatisticsApi {
    @POST("/")
    suspend fun getVacancySalaryStatistics(@Body input: Query): VacancySalaryStatistics
}
