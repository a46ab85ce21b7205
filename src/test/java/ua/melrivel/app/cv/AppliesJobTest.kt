package ua.melrivel.app.cv

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class AppliesJobTest {

    /** J20: the responses page lists the vacancies the seeker applied to. */
    @Test
    fun appliesListsAppliedVacancies() {
        JobTests.logIn()

        val page = JobTests.open(BarActivity::class.java, "/applies")

        JobTests.waitForText(page, "Senior Java developer")
    }
}
