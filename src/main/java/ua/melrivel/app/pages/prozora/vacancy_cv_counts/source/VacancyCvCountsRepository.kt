/*
 * Hands each call straight to the network source, with no caching or mapping, so callers get its
 * Result as it is.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData

class VacancyCvCountsRepository (
    private val vacancyCvCountsNetworkSource: VacancyCvCountsNetworkSource
) {

    suspend fun getVacancyCvCounts(cursor: String?): Result<ResponseData> =
        vacancyCvCountsNetworkSource.getVacancyCvCounts(cursor)
}
