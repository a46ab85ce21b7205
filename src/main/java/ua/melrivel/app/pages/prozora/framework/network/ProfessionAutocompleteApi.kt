/*
 * Declares the Retrofit contract for profession autocomplete, posting a Query body and decoding
 * ProfessionAutocompleteData.
 */
package ua.melrivel.app.pages.prozora.framework.network

import retrofit2.http.Body
import retrofit2.http.POST
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData

interface ProfessionAutocompleteApi {
    /**
     * A leading slash resolves against the host root of the base URL that ApiFactory configures.
     */
    @POST("/")
    suspend fun getProfessionalAutocomplete(@Body keyword: Query): ProfessionAutocompleteData
}
