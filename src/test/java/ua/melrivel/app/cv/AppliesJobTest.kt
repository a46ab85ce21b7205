package ua.melrivel.app.cv

import android.os.Bundle
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.utils.extencion.getMoths
import ua.melrivel.app.utils.extencion.getYears

@RunWith(RobolectricTestRunner::class)
class AppliesJobTest {

    /** The responses page lists the vacancies the seeker applied to. */
    @Test
    fun appliesListsAppliedVacancies() {
        JobTests.logIn()

        val page = JobTests.open(BarActivity::class.java, "/applies")

        JobTests.waitForText(page, "Senior Java developer")
    }

    private fun openSentCv(applyId: String): NoBarActivity =
        JobTests.open(NoBarActivity::class.java, "/apply_resume_view", Bundle().apply { putString("id", applyId) })

    /** In the CV sent with an apply, the current job (no end date) shows its period up to now. */
    @Test
    fun sentCvShowsPeriodOfCurrentJob() {
        JobTests.logIn()

        val page = openSentCv("801-prof")

        JobTests.waitForText(page, page.getString(R.string.current_time))
    }

    /** The sent CV's total experience adds up the months of every job: 6 months and 2 years 2 months. */
    @Test
    fun sentCvTotalExperienceAddsMonthsOfAllJobs() {
        JobTests.logIn()
        @Suppress("UNCHECKED_CAST")
        (backend.Store.byId("resumes", 501)["experiences"] as List<MutableMap<String, Any?>>)[0]["endWork"] = "2020-03-01"

        val page = openSentCv("801-prof")

        JobTests.waitForText(page, page.getString(R.string.apply_work_years_formatt, getYears(2, page), getMoths(8, page)))
    }
}
