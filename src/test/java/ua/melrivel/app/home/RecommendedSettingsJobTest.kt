/*
 * Drives the recommendation-settings screen through an add-keyword round trip under Robolectric.
 * The settings activity starts the autocomplete picker for a result. The test builds that picker
 * from the same intent, types a prefix and taps the matching row. It then hands the picker's
 * result intent back to the settings activity by hand. Saving finishes the settings screen, and
 * reopening it shows whether the keyword was kept rather than only held by the finished screen.
 */
package ua.melrivel.app.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity

@RunWith(RobolectricTestRunner::class)
class RecommendedSettingsJobTest {

    /** A keyword typed into the autocomplete page and picked from its rows is saved with the recommendation settings and shown next time (Ivan's, so Anna's recommendations stay as seeded). */
    @Test
    fun keywordAddedToSettingsIsSaved() {
        JobTests.logIn("ivan@example.com", "secret2")
        val settings = JobTests.open(BarActivity::class.java, "/recommended_settings")
        JobTests.waitFor { settings.findViewById<View>(R.id.progress)!!.visibility == View.GONE }

        settings.findViewById<View>(R.id.add_keyword).performClick()
        // Robolectric records a started activity instead of launching it, so the request is read
        // back and its intent is used below to build the picker.
        val request = shadowOf(settings).nextStartedActivityForResult
        assertEquals("/auto_complete", request.intent.getStringExtra("url"))
        val picker = Robolectric.buildActivity(NoBarActivity::class.java, request.intent).setup().get()
        picker.findViewById<EditText>(R.id.input_edit_text).setText("Бари")
        val rows = picker.findViewById<RecyclerView>(R.id.autocomplete_list)
        assertTrue("rows: " + JobTests.texts(rows), JobTests.waitFor { JobTests.texts(rows).contains("Бариста") })
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { JobTests.texts(it).contains("Бариста") }.performClick()
        JobTests.waitFor { picker.isFinishing }
        // The result has to be delivered explicitly, because the finished picker's result does not
        // reach the caller on its own; RESULT_OK is passed here rather than the picker's own
        // result code.
        shadowOf(settings).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        JobTests.waitForText(settings, "Бариста")
        settings.findViewById<View>(R.id.save).performClick()
        JobTests.waitFor { settings.isFinishing }

        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/recommended_settings"), "Бариста")
    }
}
