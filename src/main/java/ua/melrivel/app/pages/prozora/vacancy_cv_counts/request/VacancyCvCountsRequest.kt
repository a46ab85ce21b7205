/*
 * Builds a GraphQL query text that asks for both vacancy counts and CV counts, each with last-year
 * and future-period amounts by month and year, and wraps it in a Query.
 */
package ua.melrivel.app.pages.prozora.vacancy_cv_counts.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

internal object VacancyCvCountsRequest {
  private const val GET_CV_COUNTS_QUERY =
    "{vacancyCounts(input : %s){\n" +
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
        "}cvCounts(input : %s){\n" +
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

  fun getVacancyCvCounts(cursor: String?): Query {
    // A null cursor becomes the bare word null inside the query.
    var input = if (cursor != null) {
      String.format(CURSOR_PLACEHOLDER, cursor)
    } else {
      CURSOR_NULL
    }
    // Drops the first and last character of the formatted input
    if (cursor != null) input = input.substring(1, input.length - 1)
    // The same input fills both %s slots, so both counts are requested for one cursor.
    return Query(String.format(GET_CV_COUNTS_QUERY, input, input))
  }
}
