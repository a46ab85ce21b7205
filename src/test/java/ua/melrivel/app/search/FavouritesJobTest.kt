package ua.melrivel.app.search

import android.os.Bundle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage
import ua.melrivel.app.storage.cache.ViewsCache

@RunWith(RobolectricTestRunner::class)
class FavouritesJobTest {

    /** J14: a vacancy marked as favourite in the search results appears in the favourites list. */
    @Test
    fun favouriteFromSearchAppearsInFavourites() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Касир") })
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchRegularPage } }

        JobTests.fragments(search).filterIsInstance<SearchRegularPage>().first().addVacancyFavorite(9000078)

        JobTests.waitFor { ViewsCache.isFav(9000078) }
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/saved"), "Касир")
    }
}
