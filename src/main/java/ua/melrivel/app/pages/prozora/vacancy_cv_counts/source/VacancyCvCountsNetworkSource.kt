/*
 * Declares how counts are fetched for an optional cursor, with the outcome wrapped in a Result.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.vacancy_cv_counts.response.ResponseData

interface VacancyCvCountsNetworkSource {

    suspend fun getVacancyCvCounts(cursor: String?): Result<ResponseData>
}
