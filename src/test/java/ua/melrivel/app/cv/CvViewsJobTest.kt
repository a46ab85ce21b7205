package ua.melrivel.app.cv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class CvViewsJobTest {

    /** The views of one CV, opened from its card in my CVs, name the companies that viewed that CV. */
    @Test
    fun cvViewsNameTheViewingCompanies() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/my_cvs")
        JobTests.waitForText(page, "Java розробник")
        val list = page.findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map(list::getChildAt)
            .first { it.findViewById<TextView>(R.id.title).text == "Java розробник" }.findViewById<View>(R.id.cv_views).performClick()

        JobTests.waitForText(page, "ШвидкоДоставка")
        JobTests.waitForText(page, "Кадровий центр Профі")
        assertFalse(JobTests.texts(page).any { it.contains("Облік Плюс") }) // it viewed the other CV
    }

    /** The full list of views loads a last page shorter than half a page as well. */
    @Test
    fun cvViewsFullListLoadsAShortLastPage() {
        assertEquals(24, viewsShownAfterScrolling(24))
    }

    /** Scrolled to the end, the full list shows each of five pages of views once. */
    @Test
    fun cvViewsFullListLoadsEveryPageOnce() {
        assertEquals(100, viewsShownAfterScrolling(100))
    }

    /** Gives Anna [total] views in all (every seeded view is of her CVs), opens the full list and scrolls it down until
     *  [total] views have come or 20 s pass; returns the views shown. */
    private fun viewsShownAfterScrolling(total: Int): Int {
        JobTests.logIn()
        repeat(total - backend.Store.table("cvViews").size) {
            backend.Store.insert("cvViews", mutableMapOf<String, Any>("resumeId" to 501, "companyId" to 1001, "ageHours" to 300 + it))
        }
        val page = JobTests.open(BarActivity::class.java, "/cv_views_full")
        val list = page.findViewById<RecyclerView>(R.id.list)
        JobTests.waitFor { list.scrollBy(0, 500); list.adapter!!.itemCount > total } // in steps, as a finger does; the first row is a header
        return list.adapter!!.itemCount - 1
    }
}
