/*
 * Predicate over pairs of an Int and a Vacancy; it keeps only pairs whose Int is 3 or 4.
 */
package ua.melrivel.app.pages.search.vacancy

import kotlin.Pair
import ua.melrivel.app.datamodel.Vacancy

internal object ExpandHotVacancyFilter : (Pair<Int, Vacancy>) -> Boolean {

    override fun invoke(pair: Pair<Int, Vacancy>): Boolean {

    return pair.first == 3 || pair.first == 4
}
}
