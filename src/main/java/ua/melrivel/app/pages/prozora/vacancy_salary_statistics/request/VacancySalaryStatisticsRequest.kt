/*
 * Builds the text of a vacancy salary statistics query by filling the input argument of a fixed
 * template with the cursor or the literal null, then wraps that text in a Query.
 */
package ua.melrivel.app.pages.prozora.vacancy_salary_statistics.request

import ua.melrivel.app.pages.prozora.profession_autocomplete.network.core.Query

object VacancySalaryStatisticsRequest {
    private const val GET_VACANCY_SALARY_STATISTICS_QUERY =
"""{vacancySalaryStatistics(input : %s)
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
    private const val CURSOR_PLACEHOLDER = "\"%s\""
    private const val CURSOR_NULL = "null"

    fun getVacancySalaryStatistics(cursor: String?): Query {
        // The cursor is inserted unquoted: the surrounding quotes are stripped again
        val extCursor = if (cursor != null) {
            // Formatting adds quotes and substring removes them, so the cursor is unchanged: abc
            // becomes "abc", then abc again, giving input : abc.
            String.format(CURSOR_PLACEHOLDER, cursor).let { it.substring(1, it.length - 1) }
        } else {
            // A missing cursor yields input : null in the query text.
            CURSOR_NULL
        }

        // This works only while the template holds exactly one %s and no other % sign; otherwise
        // String.format fails or fills it wrongly.
        val finalQuery = String.format(GET_VACANCY_SALARY_STATISTICS_QUERY, extCursor)

        return Query(finalQuery)
    }
}
