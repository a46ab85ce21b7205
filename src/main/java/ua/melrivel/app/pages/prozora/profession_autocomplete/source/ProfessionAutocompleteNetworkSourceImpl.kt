/*
 * Implements the network source by building the query from the cursor and sending it through the
 * service inside the shared request helper.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.source

import com.github.result.Result
import ua.melrivel.app.pages.prozora.framework.core.functional.request
import ua.melrivel.app.pages.prozora.framework.network.ProfessionAutocompleteService
import ua.melrivel.app.pages.prozora.profession_autocomplete.request.ProfessionAutocompleteRequest
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData

class ProfessionAutocompleteNetworkSourceImpl(
    private val professionAutocompleteService: ProfessionAutocompleteService
) : ProfessionAutocompleteNetworkSource {

    /**
     * The first lambda makes the call. The other two return their input unchanged, so the helper's
     * mapping steps leave the response data and its errors as they are.
     */
    override suspend fun getProfessionAutocomplete(cursor: String?): Result<ProfessionAutocompleteData> = request(
        { professionAutocompleteService.getProfessionalAutocomplete(ProfessionAutocompleteRequest.getAutocomplete(cursor)) },
        { it },
        { it }
    )
}
