package ua.melrivel.app.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.home.recomended.adapters.RecommendVacanciesAdapter

@RunWith(RobolectricTestRunner::class)
class RecommendedJobTest {

    /** The recommended tab lists vacancies for the seeker; her profile tag narrows them to that profession and city. */
    @Test
    fun recommendedTabListsVacanciesAndFiltersByTag() {
        JobTests.logIn()
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()

        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        JobTests.waitForText(home, "Vacancies: ")

        val tags = home.findViewById<RecyclerView>(R.id.recomTags)
        fun tag(name: String) = (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.recomTag) }.firstOrNull { it.text == name }
        JobTests.waitFor { tag("Java розробник") != null }
        tag("Java розробник")!!.performClick()

        JobTests.waitForText(home, "Vacancies: 1")
    }

    /** Going back from a tag to all recommendations shows each recommended vacancy once. */
    @Test
    fun allTagShowsEachVacancyOnce() {
        JobTests.logIn()
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        fun ids() = (home.findViewById<RecyclerView>(R.id.recommendedRegularList).adapter as RecommendVacanciesAdapter).vacancies.orEmpty().map { it?.id }
        assertTrue(JobTests.waitFor { ids().isNotEmpty() })
        val shown = ids()

        val tags = home.findViewById<RecyclerView>(R.id.recomTags)
        fun tag(name: String) = (0 until tags.childCount).map { tags.getChildAt(it).findViewById<TextView>(R.id.recomTag) }.firstOrNull { it.text == name }
        JobTests.waitFor { tag("Java розробник") != null }
        tag("Java розробник")!!.performClick()
        JobTests.waitForText(home, "Vacancies: 1")
        tag(home.getString(R.string.common_all))!!.performClick()

        JobTests.waitFor(5) { ids() != shown }
        assertEquals(shown, ids())
    }
}
