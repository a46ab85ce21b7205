/*
 * Callable use case for profession autocomplete that hands the keyword straight to the injected
 * repository and returns its Result untouched.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.profession_autocomplete.response.ProfessionAutocompleteData
import ua.melrivel.app.pages.prozora.profession_autocomplete.source.ProfessionAutocompleteRepository

class GetProfessionAutocomplete @Inject constructor(
    private val professionAutocompleteSource: ProfessionAutocompleteRepository
) {
    suspend operator fun invoke(

        keyword: String,
    ): Result<ProfessionAutocompleteData> {
        // An empty or blank keyword is forwarded as is, because no filtering happens here.
        return professionAutocompleteSource.getProfessionAutocomplete(keyword)
    }
}
