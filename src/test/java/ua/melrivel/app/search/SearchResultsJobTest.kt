package ua.melrivel.app.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivityForVacancy
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage
import ua.melrivel.app.pages.search.vacancy.VacancyViewPage

@RunWith(RobolectricTestRunner::class)
class SearchResultsJobTest {

    /** The relevant and the expensive tabs search "Java" (4 found) while the company slider's request loses its connection: the app goes on. */
    @Test
    fun tabsOutliveALostCompanySlider() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Java") })
        JobTests.waitForText(search, "Vacancies: 4")

        val crashes = JobTests.crashes {
            dropping("api.jobsite.example", "GET", "companies") { dropped ->
                for ((tab, page) in listOf(R.id.searchRelevantContainer to SearchRelevantPage::class.java, R.id.searchExpensiveContainer to SearchExpensivePage::class.java)) {
                    val before = dropped.get()
                    openTab(search, tab, page)
                    assertTrue("no slider request", JobTests.waitFor { dropped.get() > before })
                    JobTests.waitFor(3) { false } // the failure reaches the main thread
                }
            }
        }

        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** A search whose request loses its connection hides its progress, on each tab. */
    @Test
    fun lostSearchHidesTheProgress() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Java") })
        JobTests.waitForText(search, "Vacancies: 4")

        dropping("graphql.example", "POST", "") { dropped ->
            for ((tab, page) in listOf(R.id.searchRelevantContainer to SearchRelevantPage::class.java,
                    R.id.searchExpensiveContainer to SearchExpensivePage::class.java, R.id.regularSearchContainer to SearchRegularPage::class.java)) {
                val before = dropped.get()
                val shown = openTab(search, tab, page)
                assertTrue("no search request", JobTests.waitFor { dropped.get() > before })
                assertTrue(page.simpleName, JobTests.waitFor(5) { shown.requireView().findViewById<View>(R.id.progress).visibility == View.GONE })
            }
        }
    }

    /** The search's similar vacancies of a vacancy that has none (no other shares its title or rubric) hide the progress. */
    @Test
    fun noSimilarVacanciesHideTheProgress() {
        JobTests.fresh()
        val lone = backend.Store.insert("vacancies", HashMap(backend.Store.byId("vacancies", 9000141)).apply { put("title", "Астроном"); put("rubricIds", listOf(99)) })
        try {
            val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putInt("similar_vacancies_id", (lone["id"] as Long).toInt()); putInt("similar_vacancies_city_id", 1) })
            val shown = openTab(search, R.id.regularSearchContainer, SearchRegularPage::class.java)

            assertTrue(JobTests.waitFor(5) { shown.requireView().findViewById<View>(R.id.progress).visibility == View.GONE })
        } finally {
            // tests under another Robolectric sandbox reseed their own copy of the store, not the one the backend serves
            backend.Store.table("vacancies").remove(lone)
        }
    }

    /** The relevant tab in similar mode lists the same similar vacancies as the regular tab. */
    @Test
    fun relevantTabListsSimilarVacancies() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putInt("similar_vacancies_id", 9000141); putInt("similar_vacancies_city_id", 1) })
        val shown = { tab: Int, page: Class<out Fragment> ->
            val list = openTab(search, tab, page).requireView().findViewById<RecyclerView>(R.id.list)
            JobTests.waitFor(5) { (0 until list.childCount).any { list.getChildAt(it).tag is Vacancy } }
            (0 until list.childCount).mapNotNull { (list.getChildAt(it).tag as? Vacancy)?.id }.firstOrNull()
        }

        assertEquals(shown(R.id.regularSearchContainer, SearchRegularPage::class.java), shown(R.id.searchRelevantContainer, SearchRelevantPage::class.java))
    }

    /** The vacancy pager opened from the first 20 of all 30 vacancies loads the other 10 when the 19th is shown. */
    @Test
    fun pagerLoadsTheNextPage() {
        JobTests.fresh()
        JobTests.launched()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test")
        JobTests.waitForText(search, "Vacancies: 30")
        val list = JobTests.fragments(search).filterIsInstance<SearchRegularPage>().first().requireView().findViewById<RecyclerView>(R.id.list)
        JobTests.waitFor { (0 until list.childCount).any { list.getChildAt(it).tag is Vacancy } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.tag is Vacancy }.performClick()

        lateinit var intent: Intent
        assertTrue(JobTests.waitFor { generateSequence { shadowOf(search).nextStartedActivity }.firstOrNull { it.getStringExtra("url") == "/vacancy_page_view" }?.also { intent = it } != null })
        val pager = Robolectric.buildActivity(BarActivityForVacancy::class.java, intent).setup().get()
        JobTests.waitFor { JobTests.fragments(pager).any { it is VacancyViewPage && it.isResumed } }
        val view = pager.findViewById<ViewPager>(R.id.vacancy_viewpager)
        assertEquals(20, view.adapter!!.count)
        view.currentItem = 18

        assertTrue("pager: " + view.adapter!!.count, JobTests.waitFor { view.adapter!!.count == 30 })
    }

    /** Taps the search's [tab] until its [page] shows (the tabs drop taps within 600 ms of the last); returns the page. */
    private fun openTab(search: FragmentActivity, tab: Int, page: Class<out Fragment>): Fragment {
        JobTests.waitFor { JobTests.fragments(search).any { page.isInstance(it) && it.isResumed }.also { if (!it) search.findViewById<View>(tab).performClick() } }
        return JobTests.fragments(search).first { page.isInstance(it) && it.isResumed }
    }

    /** While [block] runs, the backend drops the connection of each [method] request to [host]/[path], as a lost network does; [block] gets the count. */
    private fun dropping(host: String, method: String, path: String, block: (AtomicInteger) -> Unit) {
        val dropped = AtomicInteger()
        backend.Backend.route(host, method, path) { q -> dropped.incrementAndGet(); q.ex.close(); null }
        @Suppress("UNCHECKED_CAST")
        val routes = (backend.Backend::class.java.getDeclaredField("ROUTES").apply { isAccessible = true }.get(null) as Map<String, MutableList<Any>>)[host]!!
        // the backend answers a request by the first route that matches, so the new one goes first
        synchronized(backend.Backend::class.java) { routes.add(0, routes.removeAt(routes.size - 1)) }
        try {
            block(dropped)
        } finally {
            synchronized(backend.Backend::class.java) { routes.removeAt(0) }
        }
    }
}
