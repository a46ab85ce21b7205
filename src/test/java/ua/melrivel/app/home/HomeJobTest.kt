package ua.melrivel.app.home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.cv.main.CVMainFragment
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    /** The home tab shows the seeker's CV, vacancies recommended from it and, with an address, vacancies near it. */
    @Test
    fun homeShowsCvsRecommendationsAndNearby() {
        JobTests.logIn()
        SharedPreferencesPaperDB.setLatLonAddress(JsonObject().apply {
            addProperty("address", "Хрещатик 1")
            addProperty("latitude", 50.45)
            addProperty("longitude", 30.52)
        })

        val home = Robolectric.buildActivity(HomeTabsActivity::class.java).setup().get()

        JobTests.waitForText(home, "CV published")
        JobTests.waitForText(home, "Android розробник")
        JobTests.waitForText(home, "Хрещатик 1")
    }

    /** The home page opened as a page shows its CVs again when the user comes back from a CV it opened. */
    @Test
    fun homeShowsCvsAgainAfterBack() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/home_page")
        JobTests.waitForText(page, "CV published")

        (page.findViewById<ViewGroup>(R.id.create_cv_container).getChildAt(0) as RecyclerView).getChildAt(0).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is CVMainFragment } })
        page.supportFragmentManager.popBackStackImmediate()

        JobTests.waitForText(page, "CV published")
    }
}
