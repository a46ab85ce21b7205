/*
 * Contract for fetching profession suggestions for a cursor keyword, returning the parsed response
 * wrapped in a Result.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData

interface ProfessionAutocompleteNetworkSource {
    suspend fun getProfessionAutocomplete(cursor: String?): Result<ProfessionAutocompleteData>
}
