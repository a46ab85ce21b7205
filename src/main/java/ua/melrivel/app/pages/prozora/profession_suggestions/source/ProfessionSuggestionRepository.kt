/*
 * Forwards a suggestion lookup straight to the network source and returns its Result unchanged;
 * the cursor, null or not, is passed on as given.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData

class ProfessionSuggestionRepository(
    private val professionSuggestionsNetworkSource: ProfessionSuggestionsNetworkSource
) {

    suspend fun getProfessionSuggestion(cursor: String?): Result<ProfessionSuggestionsData> =
        professionSuggestionsNetworkSource.getProfessionSuggestion(cursor)
}
