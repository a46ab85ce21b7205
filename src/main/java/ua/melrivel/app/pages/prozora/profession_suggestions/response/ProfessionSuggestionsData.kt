/*
 * Wraps the suggestions under the response's data key, and stays null when data is missing.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.response

import com.google.gson.annotations.SerializedName

data class ProfessionSuggestionsData(
    @SerializedName("data")
    val data: ProfessionSuggestions? = null
)
