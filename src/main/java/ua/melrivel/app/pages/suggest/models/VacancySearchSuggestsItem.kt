/*
 * Gson model that groups suggestions: one SuggestType and the list of query suggest entries for
 * that type.
 */
package ua.melrivel.app.pages.suggest.models

import com.google.gson.annotations.SerializedName

import ua.melrivel.app.VacancySearchSuggestsQuery

class VacancySearchSuggestsItem {
    @SerializedName("type")
    var type: Suggest.SuggestType? = null

    @SerializedName("typedSuggests")
    var typedSuggests: List<VacancySearchSuggestsQuery.Suggest>? = null

}
