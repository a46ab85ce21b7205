/*
 * Gson maps a response that carries a company's filtered vacancies, their total count, and the ids
 * of the cities and rubrics where vacancies are published. Every field is nullable and defaults to
 * null, so any field missing from the JSON reads as null.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName
import ua.melrivel.app.datamodel.Vacancy

data class PublishedVacanciesWithFilter(
    @SerializedName("cityIdsWhereVacanciesPublished")
    val cityIdsWhereVacanciesPublished: List<Int>? = null,
    @SerializedName("filteredVacancies")
    val filteredVacancies: List<Vacancy>? = null,
    @SerializedName("totalVacanciesCount")
    val totalVacanciesCount: Int? = null,
    @SerializedName("rubricIdsWhereVacanciesPublished")
    val rubricIdsWhereVacanciesPublished: List<Int>? = null
)
