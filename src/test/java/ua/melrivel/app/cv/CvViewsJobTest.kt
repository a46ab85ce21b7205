package ua.melrivel.app.cv

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
}
