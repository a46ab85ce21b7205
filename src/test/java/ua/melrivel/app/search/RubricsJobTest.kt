package ua.melrivel.app.search

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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
class RubricsJobTest {

    /** Tapping a rubric opens the search of its vacancies (3 in "Бухгалтерія"). */
    @Test
    fun rubricOpensSearchOfItsVacancies() {
        JobTests.fresh()
        JobTests.launched()
        val rubrics = JobTests.open(BarActivity::class.java, "/rubrics")
        JobTests.waitForText(rubrics, "Бухгалтерія")

        val list = rubrics.findViewById<RecyclerView>(R.id.rubrics)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.title).text == "Бухгалтерія" }.performClick()

        val search = Robolectric.buildActivity(NoBarActivity::class.java, shadowOf(rubrics).nextStartedActivity).setup().get()
        JobTests.waitForText(search, "Vacancies: 3")
    }
}
