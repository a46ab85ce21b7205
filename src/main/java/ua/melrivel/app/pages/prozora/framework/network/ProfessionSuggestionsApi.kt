/*
 * Declares the Retrofit contract for profession suggestions; it takes the same Query type as the
 * autocomplete call but decodes ProfessionSuggestionsData.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData

interface ProfessionSuggestionsApi {
    @POST("/")
    suspend fun getProfessionalSuggestion(@Body keyword: Query): ProfessionSuggestionsData
}
