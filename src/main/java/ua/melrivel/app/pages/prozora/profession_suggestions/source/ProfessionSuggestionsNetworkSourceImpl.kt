/*
 * Fetches profession suggestions by building a query from the cursor and handing it to the service
 * through the shared request helper.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.source

import com.github.result.Result

import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.ProfessionSuggestionsService
import ua.melrivel.app.pages.prozora.profession_suggestions.request.ProfessionSuggestionsRequest
import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData

class ProfessionSuggestionsNetworkSourceImpl(
    private val professionSuggestionsService: ProfessionSuggestionsService
) : ProfessionSuggestionsNetworkSource {

    /**
     * The query is built inside the call lambda, so the language is read each time the helper runs
     * it, and both transforms return their input unchanged.
     */
    override suspend fun getProfessionSuggestion(cursor: String?): Result<ProfessionSuggestionsData> = request(
        call = {
            professionSuggestionsService.getProfessionalSuggestion(
                ProfessionSuggestionsRequest.getSuggestions(cursor)
            )
        },
        transform = { it },
        failureTransform = { it }
    )
}
