package ua.melrivel.app.home

import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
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
}
