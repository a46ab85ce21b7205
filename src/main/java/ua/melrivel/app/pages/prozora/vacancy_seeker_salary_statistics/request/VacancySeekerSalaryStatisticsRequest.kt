/*
 * Builds the text of one query that asks two root fields, vacancySalaryStatistics and
 * seekerSalaryStatistics, for the same selection of salary figures with the same input argument.
 * The single entry point formats a caller-supplied cursor into a fixed template and wraps the
 * result in a Query.
 */
package ua.melrivel.app.pages.prozora.vacancy_seeker_salary_statistics.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object VacancySeekerSalaryStatisticsRequest {

    /**
     * Written literally as the argument of both root fields when no cursor is given, so the query
     * reads input : null.
     */
    private const val CURSOR_NULL: String = "null"
    /**
     * Wraps the cursor in double quotes, which are removed again below.
     */
    private const val CURSOR_PLACEHOLDER = "\"%s\""

    /**
     * Has two %s slots filled in order: the first is the input of vacancySalaryStatistics, the
     * second of seekerSalaryStatistics. The response classes mirror this selection of fields.
     */
    private const val GET_VACANCY_SEEKER_SALARY_STATISTICS_QUERY =
        "{vacancySalaryStatistics(input : %s)\n" +
        "{\n" +
        "  previousMonthCount{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "     amount\n" +
        "  }\n" +
        "  \n" +
        "previousMonthMedian\n" +
        "  previousMonthMin\n" +
        "  previousMonthMax\n" +
        "  previousMonthHistogram{\n" +
        "    salaryFrom\n" +
        "    salaryTo\n" +
        "    docCount\n" +
        "  }\n" +
        "  previousPeriodsMedians{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "    amount\n" +
        "  }\n" +
        "  futurePeriodsMedians{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "    amount\n" +
        "  }\n" +
        "}\n" +
        "  seekerSalaryStatistics(input : %s)\n" +
        "{\n" +
        "  previousMonthCount{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "     amount\n" +
        "  }\n" +
        "  \n" +
        "previousMonthMedian\n" +
        "  previousMonthMin\n" +
        "  previousMonthMax\n" +
        "  previousMonthHistogram{\n" +
        "    salaryFrom\n" +
        "    salaryTo\n" +
        "    docCount\n" +
        "  }\n" +
        "  previousPeriodsMedians{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "    amount\n" +
        "  }\n" +
        "  futurePeriodsMedians{\n" +
        "    period{\n" +
        "      month\n" +
        "      year\n" +
        "    }\n" +
        "    amount\n" +
        "  }\n" +
        "}\n" +
        "}"

    fun getVacancySeekerSalaryStatistics(cursor: String?): Query {

        var cursorBody: String = if (null != cursor) {
            String.format(CURSOR_PLACEHOLDER, cursor) ?: CURSOR_NULL
        } else {
            CURSOR_NULL
        }

        // Strip the surrounding quotes added by the placeholder
        if (null != cursor) {
            // Dropping the first and last character undoes the quoting, so the cursor lands
            // verbatim. For example, abc becomes "abc" and then abc again, so the caller must pass
            // text that is valid at that spot.
            cursorBody = cursorBody.substring(
                1,
                cursorBody.length - 1
            )
        }

        // Both slots get the same value, so the two statistics are requested for one input.
        val query: String = String.format(
            GET_VACANCY_SEEKER_SALARY_STATISTICS_QUERY,
            cursorBody, cursorBody
        )

        return Query(query = query)
    }
}
