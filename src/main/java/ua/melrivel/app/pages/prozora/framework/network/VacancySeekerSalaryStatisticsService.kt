/*
 * Wraps the VacancySeekerSalaryStatisticsApi Retrofit proxy for injection, creating it lazily on
 * the first call and passing each Query straight through to it.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.response.ResponseData

class VacancySeekerSalaryStatisticsService @Inject constructor() :
    VacancySeekerSalaryStatisticsApi {
    /**
     * The lazy delegate synchronizes its first initialization, so concurrent first calls still
     * create a single proxy.
     */
    private val vacancySeekerSalaryStatisticsApi by lazy {
        ApiFactory.retrofit().create(VacancySeekerSalaryStatisticsApi::class.java)
    }

    override suspend fun getVacancySeekerSalaryStatistics(
        input: Query
    ): ResponseData {
        return vacancySeekerSalaryStatisticsApi.getVacancySeekerSalaryStatistics(input)
    }
}
