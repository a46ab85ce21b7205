/*
 * Callable use case for profession suggestions that delegates the keyword to the injected
 * repository and returns its Result without changing it.
 */
package ua.melrivel.app.pages.prozora.usecases

import com.github.result.Result
import javax.inject.Inject
import ua.melrivel.app.pages.prozora.profession_suggestions.response.ProfessionSuggestionsData
import ua.melrivel.app.pages.prozora.profession_suggestions.source.ProfessionSuggestionRepository

class GetProfessionSuggestions @Inject constructor(
    private val professionSuggestionsSource: ProfessionSuggestionRepository
) {
    suspend operator fun invoke(

        keyword: String,
    ): Result<ProfessionSuggestionsData> {
        // The repository method name is singular here, unlike this class name.
        return professionSuggestionsSource.getProfessionSuggestion(keyword)
    }
}
