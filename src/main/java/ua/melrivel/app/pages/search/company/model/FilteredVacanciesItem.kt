/*
 * Gson model of one vacancy in a filtered list; every field is nullable and defaults to null, so a
 * key missing from the JSON leaves its field null.
 */
package ua.melrivel.app.pages.search.company.model

import com.google.gson.annotations.SerializedName

data class FilteredVacanciesItem(
    @SerializedName("date") val date: String? = null,
    @SerializedName("dateTxt") val dateTxt: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("cityId") val cityId: Int? = null,
    @SerializedName("salary") val salary: Int? = null,
    @SerializedName("isHot") val isHot: Boolean? = null
)
