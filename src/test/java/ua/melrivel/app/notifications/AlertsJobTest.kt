/*
 * Exercises the job-alert lifecycle end to end. A subscription made from the search page shows up
 * on the alerts page, and its edit button starts the alert's filter activity for a result. Each
 * started activity is built from its recorded intent, and results are forwarded by hand with
 * receiveResult, chaining alerts, filter, position picker and back. Deleting through the bottom
 * sheet finishes the filter activity, and its result makes the alerts list drop the entry. A
 * freshly opened alerts page then confirms the deletion was kept.
 */
package ua.melrivel.app.notifications

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest
import ua.melrivel.app.ui.bottom_sheet.AlertsDeleteBottomSheet

@RunWith(RobolectricTestRunner::class)
class AlertsJobTest {

    /** Subscribing to a search adds an alert to the alerts page; its filter page takes a position from the picker's rows; deleting it there removes it. */
    @Test
    fun alertIsCreatedAndDeleted() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Касир") })
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchPageABTest } }
        search.findViewById<View>(R.id.subscribeFab).performClick()
        // Success is read from the latest toast, compared against the string resource rather than
        // literal text.
        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_subscribtion_sucess) })

        val alerts = JobTests.open(BarActivity::class.java, "/alerts")
        JobTests.waitForText(alerts, "Касир")
        row(alerts, "Касир").findViewById<View>(R.id.alertEditButton).performClick()
        var started: Intent? = null
        // The start after the edit click is polled rather than read once; started is a var so the
        // lambda can fill it in, and it is reused at the end to return the filter's result to the
        // alerts page.
        JobTests.waitFor { started = shadowOf(alerts).nextStartedActivityForResult?.intent; started != null }
        val filter = Robolectric.buildActivity(BarActivity::class.java, started).setup().get()
        JobTests.waitFor { filter.findViewById<View>(R.id.deleteAlert) != null }
        val position = filter.findViewById<TextView>(R.id.inputPosition)
        position.performClick() // the position picker's rows: typed "Бари", "Бариста" picked
        val request = shadowOf(filter).nextStartedActivityForResult
        assertEquals("/auto_complete_position", request.intent.getStringExtra("url"))
        val picker = Robolectric.buildActivity(NoBarActivity::class.java, request.intent).setup().get()
        picker.findViewById<EditText>(R.id.input_edit_text).setText("Бари")
        val rows = picker.findViewById<RecyclerView>(R.id.autocomplete_list)
        // Comparing with a one-element list, not using contains, also checks that the typed prefix
        // filters out every other position.
        assertTrue("rows: " + JobTests.texts(rows), JobTests.waitFor { JobTests.texts(rows) == listOf("Бариста") })
        rows.getChildAt(0).performClick()
        // Unlike a fixed RESULT_OK, the picker's own result code is forwarded, so the filter sees
        // exactly what the picker set.
        shadowOf(filter).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("Бариста", position.text.toString())
        filter.findViewById<View>(R.id.deleteAlert).performClick()
        JobTests.waitFor { JobTests.fragments(filter).any { it is AlertsDeleteBottomSheet } }
        JobTests.fragments(filter).filterIsInstance<AlertsDeleteBottomSheet>().first().requireView().findViewById<View>(R.id.delete).performClick()
        JobTests.waitFor { filter.isFinishing }
        // The intent the alerts page originally sent is passed back with the filter's result code
        // and data, as the result for that request.
        shadowOf(alerts).receiveResult(started, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        assertTrue(JobTests.waitFor { JobTests.texts(alerts).none { it.contains("Касир") } })
        val again = JobTests.open(BarActivity::class.java, "/alerts")
        // Waiting for another alert's title shows the new page has loaded, so the absence check
        // below cannot pass just because the list is still empty.
        JobTests.waitForText(again, "Java розробник")
        assertTrue(JobTests.texts(again).none { it.contains("Касир") })
    }

    /**
     * Only children currently laid out in the list are searched; first throws
     * NoSuchElementException if no row's title contains the text.
     */
    private fun row(activity: BarActivity, title: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        return (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.title).text.contains(title) }
    }
}
