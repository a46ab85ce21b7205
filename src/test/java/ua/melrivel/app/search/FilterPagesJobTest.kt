package ua.melrivel.app.search

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class FilterPagesJobTest {

    /** A subrubric tapped off the filter page leaves its rows and the filter the page returns; its sibling stays. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun tappedSubrubricLeavesTheFilter() {
        JobTests.fresh()
        JobTests.launched()
        val rubrics = """[{"id":1,"parentId":0,"ua":"IT","ru":"IT","en":"IT"},""" +
                """{"id":11,"parentId":1,"ua":"Розробка ПЗ","ru":"Разработка ПО","en":"Software development"},""" +
                """{"id":12,"parentId":1,"ua":"Тестування","ru":"Тестирование","en":"QA"}]"""
        val page = JobTests.open(BarActivity::class.java, "/filters", Bundle().apply { putString("rubricids", rubrics) })
        val list = page.findViewById<RecyclerView>(R.id.rubricList)
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title) }.firstOrNull { it.text == name && it.isShown }
        assertTrue(JobTests.waitFor { row("Тестування") != null })
        // a phone's clock is long past the rows' 600 ms tap guard; Robolectric's starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        row("Тестування")!!.performClick()
        JobTests.waitFor { row("Тестування") == null }
        page.findViewById<View>(R.id.apply).performClick()

        assertTrue(JobTests.waitFor { page.isFinishing })
        val sent = shadowOf(page).resultIntent.getBundleExtra("params")!!.getString("rubricids")
        assertTrue(sent, sent!!.contains("\"id\":11") && !sent.contains("\"id\":12"))
        assertTrue(row("Розробка ПЗ") != null && row("Тестування") == null)
    }
}
