/*
 * Builds a GraphQL query for seeker salary statistics by formatting a cursor into a fixed template
 * and wrapping the text in a Query; it keeps no state between calls.
 */
package ua.melrivel.app.pages.prozora.seeker_salary_statistics.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object SeekerSalaryStatisticsRequest {
    private const val CURSOR_PLACEHOLDER = "\"%s\""
    /**
     * Unquoted, so a null cursor puts the literal null into the input argument.
     */
    private const val CURSOR_NULL = "null"
    private const val GET_SEEKER_SALARY_STATISTICS_QUERY =
        """{seekerSalaryStatistics(input : %s)
{
  previousMonthMedian
  previousMonthMin
  previousMonthMax
  previousMonthCount{
    period{
      month
      year
    }
     amount
  }  previousMonthHistogram {
    salaryFrom
    docCount
    salaryTo
  }
  previousPeriodsMedians {
    period{
      month
      year
    }
    amount
  }
  futurePeriodsMedians {
    amount
    period{
      month
      year
    }  }
}
}"""

    fun getSeekerSalaryStatistics(
        cursor: String?
    ): Query {
        // The quotes added by the placeholder are stripped again, so the cursor goes into the query as is
        val cursorInSource = if (cursor == null) CURSOR_NULL else CURSOR_PLACEHOLDER.format(cursor)
            .let { it.substring(1, it.length - 1) }
        // Braces are plain text to format and only the single %s is replaced, so cursor abc yields
        // seekerSalaryStatistics(input : abc).
        val query = GET_SEEKER_SALARY_STATISTICS_QUERY.format(
            cursorInSource
        )

        return Query(query = query)
    }
}
