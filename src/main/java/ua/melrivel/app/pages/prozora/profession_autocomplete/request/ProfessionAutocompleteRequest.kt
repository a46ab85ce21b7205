/*
 * Builds the request body for profession autocomplete by formatting the cursor into the query
 * template as its keyword argument. The cursor becomes either a quoted, escaped string literal or
 * the bare null literal.
 */
package ua.melrivel.app.pages.prozora.profession_autocomplete.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object ProfessionAutocompleteRequest {

    /**
     * The page size of 20 is written into this template.
     */
    private const val GET_PROFESSION_AUTOCOMPLETE_QUERY = "{professionAutocomplete(keyword: %s, size: 20)}"
    private const val CURSOR_PLACEHOLDER = "\"%s\""
    private const val CURSOR_NULL = "null"

    private const val SIZE = 20

    fun getAutocomplete(cursor: String?) =
        Query(
            String.format(
                GET_PROFESSION_AUTOCOMPLETE_QUERY,
                if (cursor == null) {
                    // A null cursor gives {professionAutocomplete(keyword: null, size: 20)}.
                    CURSOR_NULL
                } else {
                    // Backslashes are escaped before quotes so the backslashes added for quotes
                    // are not doubled; for example, x"y becomes "x\"y".
                    String.format(
                        CURSOR_PLACEHOLDER,
                        // escape so the keyword stays inside the GraphQL string literal
                        cursor.replace("\\", "\\\\").replace("\"", "\\\"")
                    )
                }
            )
        )
}
