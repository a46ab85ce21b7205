/*
 * Builds the text of a cvCounts GraphQL-style query and wraps it in a Query. The requested fields
 * match what the response classes VacancyCounts, LastYearCountsItem and Period read.
 */
package ua.melrivel.app.pages.prozora.cv_counts.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object CvCountsRequest {
    private const val CURSOR_PLACEHOLDER = "\"%s\""
    private const val CURSOR_NULL = "null"

    /**
     * The single %s takes the input argument. Both lists select month, year and amount.
     */
    private const val GET_CV_COUNTS_QUERY = "{cvCounts(input : %s)\n" +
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

    fun getVacancyCounts(cursor: String?): Query {
        // A null cursor becomes the bare literal null. Otherwise the added quotes are removed, so
        // the cursor text goes in unchanged: "{id:5}" gives cvCounts(input : {id:5}).
        var locationIdInput = String.format(CURSOR_PLACEHOLDER, cursor)
        if (cursor == null) {
            locationIdInput = CURSOR_NULL
        } else {
            // strip the surrounding quotes added by the placeholder
            locationIdInput = locationIdInput.substring(1, locationIdInput.length - 1)
        }
        val query = String.format(GET_CV_COUNTS_QUERY, locationIdInput)
        return Query(query)
    }
}
