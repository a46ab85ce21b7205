/*
 * Four tests on favourites: marking one from search, removing one from the saved list, the nearby
 * list with the Telegram bot row, and the adapter's row order around that bot row. They mix UI
 * clicks with direct calls on the search fragment and checks on local caches and the backend
 * store. Each test therefore waits for the state it needs before taking its next step. The last
 * test binds the adapter by hand, with no screen, just to read each row's tag.
 */
package ua.melrivel.app.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.adapters.VacancyAdapter
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.cache.ViewsCache

@RunWith(RobolectricTestRunner::class)
class FavouritesJobTest {

    /** A vacancy marked as favourite in the search results appears in the favourites list. */
    @Test
    fun favouriteFromSearchAppearsInFavourites() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Касир") })
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchRegularPage } }

        // Calling addVacancyFavorite on the fragment skips finding the vacancy's row among the
        // results.
        JobTests.fragments(search).filterIsInstance<SearchRegularPage>().first().addVacancyFavorite(9000078)

        // ViewsCache is polled first, so the saved page opens only after the favourite is recorded
        // locally.
        JobTests.waitFor { ViewsCache.isFav(9000078) }
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/saved"), "Касир")
    }

    /** A favourite removed from the list is gone from the vacancy pager opened from that list. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun removedFavouriteLeavesThePager() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Java") })
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchRegularPage } }
        JobTests.fragments(search).filterIsInstance<SearchRegularPage>().first().apply { addVacancyFavorite(9000001); addVacancyFavorite(9000008) }
        // Waiting for two entries in what backend.Store.set returns means both favourites reached
        // the store before the saved list is loaded.
        JobTests.waitFor { backend.Store.set("favorites", 101).size == 2 }

        val list = JobTests.open(BarActivity::class.java, "/saved").findViewById<RecyclerView>(R.id.favoritesVacanciesList)
        // Rows are recognised by a Vacancy tag, which leaves out any other items the list holds.
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }.filter { it.tag is Vacancy }
        assertTrue(JobTests.waitFor { rows().size == 2 })
        rows().first { (it.tag as Vacancy).id == 9000001 }.findViewById<View>(R.id.vacancy_favorite).performClick()
        assertTrue(JobTests.waitFor { rows().size == 1 })
        // Opening the remaining row stores the list handed to the vacancy pager; that list holding
        // only 9000008 shows the removed 9000001 is not in the pager.
        rows().first().performClick()

        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.vacancyList?.list?.map { it.id } == listOf(9000008) })
    }

    /** Near the seeker, the vacancy under the Telegram row is listed too, and shows as a favourite once added. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun nearVacancyUnderTelegramRowIsListedAndMarked() {
        JobTests.logIn()
        backend.Store.set("favorites", 101).add("9000078") // her favourite cashier job makes a third vacancy near her
        // Coordinates are stored before the home activity is built, so the nearby search has a
        // location to work from.
        SharedPreferencesPaperDB.setLatLonAddress(JsonObject().apply { addProperty("latitude", 50.45); addProperty("longitude", 30.52) })
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()
        home.findViewById<View>(R.id.tab_recommend_container).performClick()
        assertTrue(JobTests.waitFor { home.findViewById<View>(R.id.searchNearContainer) != null })
        home.findViewById<View>(R.id.searchNearContainer).performClick()
        assertTrue(JobTests.waitFor { home.findViewById<View>(R.id.recomNearMelrivelList) != null })
        val list = home.findViewById<RecyclerView>(R.id.recomNearMelrivelList)
        // The adapter's vacancy count is polled to wait for the data; the third vacancy is then
        // tracked by id, since with the bot row its view sits at adapter position 3, not 2.
        assertTrue(JobTests.waitFor { (list.adapter as VacancyAdapter).vacancies?.count() == 3 })
        val third = (list.adapter as VacancyAdapter).vacancies!!.get(2)!!.id
        fun row() = (0 until list.childCount).map(list::getChildAt).firstOrNull { (it.tag as? Vacancy)?.id == third }

        assertTrue("not listed", JobTests.waitFor { row() != null })
        row()!!.findViewById<View>(R.id.vacancy_favorite).performClick()
        // Being marked is read from the resource id Robolectric's shadow records for the icon's
        // drawable.
        assertTrue("not marked", JobTests.waitFor { shadowOf(row()!!.findViewById<ImageView>(R.id.vacancy_favorite).drawable).createdFromResId == R.drawable.ic_red_fav_pressed })
    }

    /** A vacancy list with the Telegram bot row still shows every vacancy, the third one under the bot row. */
    @Test
    fun botRowLeavesEveryVacancyListed() {
        JobTests.fresh()
        val activity = JobTests.open(BarActivity::class.java, "/rubrics")
        val adapter = VacancyAdapter(activity, activity).apply {
            setInShowTelegramBotItem(true)
            vacancies = VacancyList((1..3).map { Vacancy().apply { id = it } }.toMutableList(), 3)
        }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        // For each adapter position a holder is created for that position's view type and bound,
        // and its itemView tag is read; the bot row has no Vacancy tag and maps to null.
        val rows = (0 until adapter.itemCount).map { adapter.createViewHolder(list, adapter.getItemViewType(it)).apply { adapter.bindViewHolder(this, it) }.itemView.tag as? Vacancy }

        // Three vacancies plus the bot row give itemCount 4: positions 0 and 1 hold vacancies 1
        // and 2, position 2 the bot row, position 3 vacancy 3, so none is dropped.
        assertEquals(listOf(1, 2, null, 3), rows.map { it?.id })
    }
}
