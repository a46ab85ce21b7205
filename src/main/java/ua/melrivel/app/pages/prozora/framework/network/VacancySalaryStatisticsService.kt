/*
 * Delegates vacancy salary statistics calls to a lazily created Retrofit proxy while itself
 * implementing VacancySalaryStatisticsApi, so injection sites receive this class instead of the
 * raw proxy.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.vacancy_salary_statistics.response.VacancySalaryStatistics

class VacancySalaryStatisticsService @Inject constructor() : VacancySalaryStatisticsApi {
    private val vacancySalaryStatisticsApi by lazy {
        ApiFactory.retrofit().create(VacancySalaryStatisticsApi::class.java)
    }

    override suspend fun getVacancySalaryStatistics(
        input: Query
    ): VacancySalaryStatistics {
        // Returns the decoded body as is, with no caching or mapping.
        return vacancySalaryStatisticsApi.getVacancySalaryStatistics(input)
    }
}
