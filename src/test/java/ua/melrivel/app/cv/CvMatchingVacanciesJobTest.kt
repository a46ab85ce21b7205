package ua.melrivel.app.cv

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h5000dp") // the page's lazy list composes only the rows on screen
class CvMatchingVacanciesJobTest {

    /** The similar-vacancies count on a CV's card in my CVs opens the vacancies that share words of that CV's title. */
    @Test
    fun cardOpensVacanciesMatchingTheCv() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/my_cvs")
        JobTests.waitForText(page, "Java розробник")
        val list = page.findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.title).text == "Java розробник" }.findViewById<View>(R.id.recom_count_container).performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals("/recom_resume", intent.getStringExtra("url"))
        val matches = Robolectric.buildActivity(NoBarActivity::class.java, intent).setup().get()
        JobTests.waitForText(matches, "Java розробник")
        JobTests.waitForText(matches, "Android розробник")
    }

    /** A CV with no similar vacancies, whose seeker has no recommendations either, gets the empty screen. */
    @Test
    fun noMatchesAndNoRecommendationsShowEmptyScreen() {
        JobTests.logIn()
        // Anna's recommendation settings keep to a region without vacancies
        backend.Store.insert("recommendationSettings", mutableMapOf("owner" to "101", "cities" to listOf("5"), "hide_regions_vac" to true))
        // frames come only as the clock moves, so a spinner that never stops can't keep setup() busy
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), NoBarActivity::class.java).putExtra("url", "/recom_resume")
            .putExtra("params", Bundle().apply { putString("resumeId", "502") })
        val page = Robolectric.buildActivity(NoBarActivity::class.java, intent).setup()
        try {
            JobTests.waitForText(page.get(), page.get().getString(R.string.cv_recom_empty_state_title))
        } finally { // a spinner left running would hold back the frames of the tests after this one
            page.pause().stop().destroy()
            JobTests.waitFor(1) { false }
            ShadowChoreographer.setPaused(false)
        }
    }
}
