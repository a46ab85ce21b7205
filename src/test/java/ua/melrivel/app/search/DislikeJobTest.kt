/*
 * Covers hiding a vacancy from search results and restoring it. The dislike button reveals a hide
 * option on the row, after which the row must disappear. The disliked-vacancies page then lists
 * the vacancy and offers restore, confirmed by a toast and by the row leaving that list. Rows are
 * found by title anywhere in the window, so one helper serves both activities.
 */
package ua.melrivel.app.search

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity

@RunWith(RobolectricTestRunner::class)
class DislikeJobTest {

    /** A vacancy hidden from the search results leaves them, is listed among the disliked ones and can be restored. */
    @Test
    fun dislikedVacancyIsHiddenListedAndRestored() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Головний бухгалтер") })
        JobTests.waitForText(search, "Vacancies: 1")

        row(search, "Головний бухгалтер")!!.findViewById<View>(R.id.dislike).performClick()
        // The row is looked up again rather than reused, since the dislike click may rebind or
        // replace its view.
        row(search, "Головний бухгалтер")!!.findViewById<View>(R.id.dislike_hide_vac).performClick()
        assertTrue(JobTests.waitFor { row(search, "Головний бухгалтер") == null })

        val disliked = JobTests.open(BarActivity::class.java, "/disliked_recommended")
        JobTests.waitForText(disliked, "Головний бухгалтер")
        row(disliked, "Головний бухгалтер")!!.findViewById<View>(R.id.restore_disliked_vacancy).performClick()
        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == disliked.getString(R.string.vacancy_was_restored) })
        assertTrue(JobTests.waitFor { row(disliked, "Головний бухгалтер") == null })
    }

    /** The list row (a RecyclerView child) that shows [title]. */
    private fun row(activity: Activity, title: String): View? {
        // Depth-first search for the first view that is a direct RecyclerView child, is shown and
        // has a vacancy_title exactly equal to the title; the null result when none matches is
        // what the removal checks wait for.
        fun find(v: View): View? = when {
            v.parent is RecyclerView && v.isShown && v.findViewById<TextView>(R.id.vacancy_title)?.text == title -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }
}
