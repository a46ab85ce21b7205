/*
 * Builds the query text that asks for vacancy counts, with last-year and future periods each given
 * as month, year and amount. getVacancyCounts puts the cursor, or the bare word null, into the
 * template's single %s and wraps the text in a Query.
 */
package ua.melrivel.app.pages.prozora.vacancy_counts.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object VacancyCountsRequest {
    private const val GET_VACANCY_COUNTS_QUERY = "{vacancyCounts(input : %s)\n" +
            "{\n" +
            "  lastYearCounts{\n" +
            "    period{\n" +
            "      month\n" +
            "      year\n" +
            "    }\n" +
            "    amount\n" +
            "  }\n" +
            "  futurePeriodsCounts{\n" +
            "    period{\n" +
            "      month\n" +
            "      year\n" +
            "    }\n" +
            "    amount\n" +
            "  }\n" +
            "}\n" +
            "}"
    private const val CURSOR_PLACEHOLDER = "\"%s\""
    private const val CURSOR_NULL = "null"

    fun getVacancyCounts(cursor: String?): Query {
        // A non-null cursor is first wrapped in double quotes, so abc becomes "abc".
        var replacement = if (cursor != null) String.format(CURSOR_PLACEHOLDER, cursor) else CURSOR_NULL
        // Drop the surrounding quotes of the formatted cursor; the null literal is used as is
        if (cursor != null) {
            replacement = replacement.substring(1, replacement.length - 1)
        }
        // A cursor abc gives input : abc, and a null cursor gives input : null.
        val query = String.format(GET_VACANCY_COUNTS_QUERY, replacement)
        return Query(query)
    }
}
