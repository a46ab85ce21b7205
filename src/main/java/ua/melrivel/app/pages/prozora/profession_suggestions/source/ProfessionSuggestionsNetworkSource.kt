/*
 * Declares a suspending lookup that fetches profession suggestions for an optional cursor and
 * wraps them in a Result.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData

interface ProfessionSuggestionsNetworkSource {

    suspend fun getProfessionSuggestion(cursor: String?): Result<ProfessionSuggestionsData>
}
