/*
 * Turns an optional cursor into a query object that asks for profession suggestions in the current
 * language.
 */
package ua.melrivel.app.pages.prozora.profession_suggestions.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query
import ua.melrivel.app.storage.cache.DictionaryUtils

object ProfessionSuggestionsRequest {

    private const val GET_PROFESSION_SUGGESTIONS_QUERY =
        "{professionSuggestions(keyword: %s, lang: %s)}"

    private const val UKR_LANG = "UKR"
    private const val RU_LANG = "RU"

    private const val RU_LOCALIZATION = "ru"

    private const val CURSOR_PLACEHOLDER = "\"%s\""
    private const val CURSOR_NULL = "null"

    fun getSuggestions(cursor: String?): Query {
        // Backslashes are escaped before quotes so the added escapes are not doubled: a"b becomes
        // "a\"b", and a null cursor becomes the bare word null.
        val formattedCursor = cursor?.let { String.format(CURSOR_PLACEHOLDER, it.replace("\\", "\\\\").replace("\"", "\\\"")) }
            ?: CURSOR_NULL

        // Any stored language other than ru selects UKR.
        val lang = if (DictionaryUtils.getLanguage() != RU_LOCALIZATION) UKR_LANG else RU_LANG

        return Query(query = String.format(GET_PROFESSION_SUGGESTIONS_QUERY, formattedCursor, lang))
    }
}
