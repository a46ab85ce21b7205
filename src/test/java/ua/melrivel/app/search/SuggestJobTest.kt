package ua.melrivel.app.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity

@RunWith(RobolectricTestRunner::class)
class SuggestJobTest {

    /** J6: typed letters bring the matching professions (whole country); the tapped one goes back to the search as its keyword. */
    @Test
    fun typedTextBringsSuggestions() {
        JobTests.fresh()
        val suggest = JobTests.open(NoBarActivity::class.java, "/search_suggest")
        suggest.findViewById<TextView>(R.id.suggestInput).text = "бух"

        JobTests.waitForText(suggest, "Головний бухгалтер")
        fun row(v: View): View? =
                if (v.id == R.id.suggestContainer && v.findViewById<TextView>(R.id.suggest).text.toString() == "Головний бухгалтер") v
                else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { row(g.getChildAt(it)) } }
        row(suggest.window.decorView)!!.performClick()

        JobTests.waitFor { suggest.isFinishing }
        assertEquals("\"Головний бухгалтер\"", shadowOf(suggest).resultIntent.getStringExtra("keyWords"))
    }
}
