package ua.melrivel.app.prozora

import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class ProzoraJobTest {

    /** J55: salary statistics for a profession show the vacancies' median salary. */
    @Test
    fun salaryStatisticsShowMedian() {
        JobTests.fresh()

        val page = JobTests.open(BarActivity::class.java, "/prozora", Bundle().apply { putString("keyword", "Java") })

        assertTrue(JobTests.waitFor {
            page.findViewById<View>(R.id.prozoraVacancySalaryContainer).visibility == View.VISIBLE &&
                page.findViewById<TextView>(R.id.prozoraVacancySalaryMedium).text.isNotBlank()
        })
    }
}
