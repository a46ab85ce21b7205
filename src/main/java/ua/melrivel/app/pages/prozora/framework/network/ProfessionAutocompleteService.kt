/*
 * Exposes ProfessionAutocompleteApi as an injectable class that delegates to a private Retrofit
 * proxy, so callers depend only on the interface.
 */
package ua.melrivel.app.pages.prozora.framework.network

import javax.inject.Inject
import ua.melrivel.app.pages.prozora.framework.core.ApiFactory
import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData

class ProfessionAutocompleteService @Inject constructor() : ProfessionAutocompleteApi {
    /**
     * With lazy's default synchronized mode, the first call pays for creating the proxy and later
     * calls reuse it.
     */
    private val professionAutocompleteApi by lazy {
        ApiFactory.retrofit().create(ProfessionAutocompleteApi::class.java)
    }

    override suspend fun getProfessionalAutocomplete(
        keyword: Query
    ): ProfessionAutocompleteData {
        return professionAutocompleteApi.getProfessionalAutocomplete(keyword)
    }
}
