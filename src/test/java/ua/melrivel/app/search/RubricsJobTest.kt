/*
 * Two Robolectric tests. One taps a rubric row and follows the started intent into a search screen
 * that must count 3 vacancies. The other saves a search with rubric ids to UserDB and reads it
 * back from the search history.
 */
package ua.melrivel.app.search

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.datamodel.search_filters.SearchFilters
import ua.melrivel.app.storage.db.UserDB

@RunWith(RobolectricTestRunner::class)
class RubricsJobTest {

    /** Tapping a rubric opens the search of its vacancies (3 in "Бухгалтерія"). */
    @Test
    fun rubricOpensSearchOfItsVacancies() {
        JobTests.fresh()
        JobTests.launched()
        val rubrics = JobTests.open(BarActivity::class.java, "/rubrics")
        JobTests.waitForText(rubrics, "Бухгалтерія")

        // Only rows the RecyclerView has currently laid out are children, so the wanted row must
        // be on screen.
        val list = rubrics.findViewById<RecyclerView>(R.id.rubrics)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title).text == "Бухгалтерія" }.performClick()

        // Robolectric only records the started intent, so the search activity is built from it by
        // hand.
        val search = Robolectric.buildActivity(NoBarActivity::class.java, shadowOf(rubrics).nextStartedActivity).setup().get()
        JobTests.waitForText(search, "Vacancies: 3")
    }

    /** A search of a rubric and one of its subrubrics comes back from the search history with both. */
    @Test
    fun savedSearchKeepsItsRubrics() {
        JobTests.fresh()
        val app = RuntimeEnvironment.getApplication()
        // Rubric 2 and its subrubric 201, whose parentId points back to 2.
        UserDB(app).addSearch(SearchFilters(Bundle().apply { putString("rubricids", """[{"id":2,"parentId":0},{"id":201,"parentId":2}]""") }))

        val restored = UserDB(app).lastSearches(app).first()
        // Both ids must come back, in the order they were saved.
        assertEquals(listOf(2, 201), restored.rubricIds.map { it.asJsonObject["id"].asInt })
    }
}
