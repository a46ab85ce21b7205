package ua.melrivel.app.home

import android.app.Activity
import android.content.Intent
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class RecommendedSettingsJobTest {

    /** J46: a keyword picked in the autocomplete is saved with the recommendation settings and shown next time (Ivan's, so Anna's recommendations stay as seeded). */
    @Test
    fun keywordAddedToSettingsIsSaved() {
        JobTests.logIn("ivan@example.com", "secret2")
        val settings = JobTests.open(BarActivity::class.java, "/recommended_settings")
        JobTests.waitFor { settings.findViewById<View>(R.id.progress)!!.visibility == View.GONE }

        settings.findViewById<View>(R.id.add_keyword).performClick()
        val request = shadowOf(settings).nextStartedActivityForResult
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, Intent().putExtra("keyWords", "Бариста"))
        JobTests.waitForText(settings, "Бариста")
        settings.findViewById<View>(R.id.save).performClick()
        JobTests.waitFor { settings.isFinishing }

        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/recommended_settings"), "Бариста")
    }
}
