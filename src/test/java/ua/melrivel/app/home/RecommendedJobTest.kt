package ua.melrivel.app.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.home.recomended.adapters.RecommendVacanciesAdapter
import ua.melrivel.app.storage.SharedPreferencesPaperDB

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

    /** When every listed vacancy is an instant one, the divider closes the list and its footer is shown. */
    @Test
    fun dividerAfterTheInstantVacanciesShowsItsFooter() {
        val (list, adapter) = recommendedList()
        adapter.recommendMomentCounter = adapter.vacancies!!.size
        adapter.vacancies = adapter.vacancies!!.toMutableList()
        list.scrollToPosition(adapter.itemCount - 1)

        fun footer() = (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(R.id.instantFooter) }
        assertTrue("no footer shown", JobTests.waitFor(5) { footer()?.visibility == View.VISIBLE })
    }

    /** With the instant recommendations counted (the first two here), the divider takes a row of its own and the last vacancy is still listed. */
    @Test
    fun dividerRowLeavesTheLastVacancyOnTheList() {
        val (list, adapter) = recommendedList()
        adapter.recommendMomentCounter = 2
        adapter.vacancies = adapter.vacancies!!.toMutableList()
        list.scrollToPosition(adapter.itemCount - 1)

        val last = adapter.vacancies!!.last()!!.id
        fun shown() = (0 until list.childCount).map { (list.getChildAt(it).tag as? ua.melrivel.app.pages.home.recomended.models.Vacancy)?.id }
        assertTrue("last vacancy $last not among " + shown(), JobTests.waitFor(5) { last in shown() })
    }

    /** A vacancy past the divider that goes to favourites gets its own row redrawn with the filled heart. */
    @Test
    fun favouritePastTheDividerRedrawsItsOwnRow() {
        val (list, adapter) = recommendedList()
        adapter.recommendMomentCounter = 2
        adapter.vacancies = adapter.vacancies!!.toMutableList()
        list.scrollToPosition(adapter.itemCount - 1)
        val vacancy = adapter.vacancies!!.last()!!
        fun heart() = (0 until list.childCount).map(list::getChildAt).firstOrNull { (it.tag as? ua.melrivel.app.pages.home.recomended.models.Vacancy)?.id == vacancy.id }
            ?.findViewById<ImageView>(R.id.vacancy_favorite)?.let { shadowOf(it.drawable).createdFromResId }
        assertTrue(JobTests.waitFor(5) { heart() == R.drawable.ic_red_fav_default })

        vacancy.isFav = true
        adapter.updateFavorite(vacancy.id)

        assertTrue("heart not filled", JobTests.waitFor(5) { heart() == R.drawable.ic_red_fav_pressed })
    }

    /** While the tab's first answer is on its way (the main looper hasn't taken it yet), its skeleton is on screen. */
    @Test
    fun firstLoadShowsTheSkeleton() {
        JobTests.logIn()
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        home.supportFragmentManager.executePendingTransactions()

        assertTrue("no skeleton", home.findViewById<View>(R.id.firstSkeleton).isShown)
        assertTrue("first load not done", JobTests.waitFor { !home.findViewById<View>(R.id.firstSkeleton).isShown })
    }

    /** The recommended tab's list, once it holds more than two vacancies. */
    private fun recommendedList(): Pair<RecyclerView, RecommendVacanciesAdapter> {
        JobTests.logIn()
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        assertTrue(JobTests.waitFor { home.findViewById<View>(R.id.recommendedRegularList) != null })
        val list = home.findViewById<RecyclerView>(R.id.recommendedRegularList)
        val adapter = list.adapter as RecommendVacanciesAdapter
        assertTrue(JobTests.waitFor { adapter.vacancies.orEmpty().size > 2 })
        return list to adapter
    }

    /** A vacancy near the seeker that fails to go to favourites (the phone is offline) is not shown as a favourite. */
    @Test
    fun nearVacancyFailingToGoToFavouritesStaysUnmarked() {
        JobTests.logIn()
        SharedPreferencesPaperDB.setLatLonAddress(JsonObject().apply { addProperty("latitude", 50.45); addProperty("longitude", 30.52) })
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        assertTrue(JobTests.waitFor { home.findViewById<View>(R.id.searchNearContainer) != null })
        home.findViewById<View>(R.id.searchNearContainer).performClick()
        assertTrue(JobTests.waitFor { home.findViewById<View>(R.id.recomNearMelrivelList) != null })
        val list = home.findViewById<RecyclerView>(R.id.recomNearMelrivelList)
        assertTrue(JobTests.waitFor { (0 until list.childCount).any { (list.getChildAt(it).tag as? Vacancy)?.isFav == false } })
        val row = (0 until list.childCount).map(list::getChildAt).first { (it.tag as? Vacancy)?.isFav == false }
        val vacancy = row.tag as Vacancy

        JobTests.offline {
            row.findViewById<View>(R.id.vacancy_favorite).performClick()
            JobTests.waitFor(5) { vacancy.isFav }
        }

        assertFalse("shown as a favourite", vacancy.isFav)
    }
}
