package ua.melrivel.app.prozora

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class ProzoraJobTest {

    /**
     * Salary statistics opened from the search page: "Java розробник" in Kyiv has one vacancy of the month,
     * 60 000-90 000 (median 75 000), and CV 501 at 80 000; the keyword opens its picker. "Кухар" in Kyiv has no CV
     * median, so the page shows its no-data placeholder.
     */
    @Test
    fun salaryStatisticsShowMedians() {
        JobTests.fresh()
        JobTests.launched()

        val page = JobTests.open(BarActivity::class.java, "/prozora", Bundle().apply { putInt("cityId", 1); putString("keyword", "Java розробник") })

        val vacancies = page.findViewById<TextView>(R.id.prozoraVacancySalaryMedium)
        val seekers = page.findViewById<TextView>(R.id.prozoraSeekerSalaryMedium)
        assertTrue("medians: " + vacancies.text + " / " + seekers.text, JobTests.waitFor {
            vacancies.isShown && vacancies.text.replace(Regex("[^0-9]"), "") == "75000" &&
                    seekers.isShown && seekers.text.replace(Regex("[^0-9]"), "") == "80000"
        })
        val keyword = page.findViewById<View>(R.id.prozoraKeyword)
        val at = IntArray(2).also { keyword.getLocationInWindow(it) }
        val down = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) // a finger on the keyword
            page.window.decorView.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + keyword.width / 2f, at[1] + keyword.height / 2f, 0))
        JobTests.waitFor(2) { false }
        val started = generateSequence { shadowOf(page).nextStartedActivity }.map { it.getStringExtra("url") }.toList()
        assertTrue("started: $started", "/prozora_keyword_autocomplete" in started)

        val cook = JobTests.open(BarActivity::class.java, "/prozora", Bundle().apply { putInt("cityId", 1); putString("keyword", "Кухар") })
        val empty = cook.findViewById<View>(R.id.prozoraEmptySearchContainer)
        assertTrue("no-data placeholder", JobTests.waitFor { empty.isShown })
        assertFalse(cook.findViewById<View>(R.id.prozoraVacancySalaryContainer).isShown)
    }

    /** With no last searches stored, a keyword typed in the picker shows the fetched suggestions. */
    @Test
    fun keywordPickerShowsSuggestions() {
        JobTests.fresh()
        JobTests.launched()

        val page = JobTests.open(BarActivity::class.java, "/prozora_keyword_autocomplete")
        page.findViewById<EditText>(R.id.prozoraAutocompleteInput).setText("Java")
        val list = page.findViewById<View>(R.id.prozoraAutocompleteKeywordList)
        assertTrue("suggestions: " + JobTests.texts(list), JobTests.waitFor { list.isShown && "Java розробник" in JobTests.texts(list) })
    }
}
