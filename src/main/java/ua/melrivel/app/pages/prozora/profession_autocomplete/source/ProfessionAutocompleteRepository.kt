/*
 * Forwards each cursor lookup straight to the network source and returns its Result unchanged,
 * with no caching or mapping in between.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData

class ProfessionAutocompleteRepository(
    private val professionAutocompleteNetworkSource: ProfessionAutocompleteNetworkSource
) {
    suspend fun getProfessionAutocomplete(cursor: String?): Result<ProfessionAutocompleteData> =
        professionAutocompleteNetworkSource.getProfessionAutocomplete(cursor)
}
