/*
 * Forwards profession suggestion requests to a lazily built Retrofit proxy, and implements the
 * same interface so it can stand in wherever ProfessionSuggestionsApi is injected.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData

class ProfessionSuggestionsService @Inject constructor() : ProfessionSuggestionsApi {
    private val professionSuggestionsApi by lazy {
        ApiFactory.retrofit().create(ProfessionSuggestionsApi::class.java)
    }

    override suspend fun getProfessionalSuggestion(
        keyword: Query
    ): ProfessionSuggestionsData {
        // The keyword Query is passed through untouched, and failures surface as exceptions.
        return professionSuggestionsApi.getProfessionalSuggestion(keyword)
    }
}
