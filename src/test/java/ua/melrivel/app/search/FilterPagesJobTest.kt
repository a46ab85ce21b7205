/*
 * Drives two filter screens under Robolectric. The first taps a subrubric off in the rubric list
 * and reads the rubric JSON the filter page returns. The second opens the Compose filter bottom
 * sheet, picks job features in two groups and checks the analytics event logged when the filter is
 * applied. RecordedAnalytics is registered as a shadow for the FirebaseAnalytics class, so logged
 * event bundles go into a shared list that the test clears first and reads last. The sheet helpers
 * read the unmerged Compose semantics tree and click through the nearest clickable ancestor.
 */
package ua.melrivel.app.search

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet

@RunWith(RobolectricTestRunner::class)
class FilterPagesJobTest {

    /** A subrubric tapped off the filter page leaves its rows and the filter the page returns; its sibling stays. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun tappedSubrubricLeavesTheFilter() {
        JobTests.fresh()
        JobTests.launched()
        // The rubric filter is passed in as JSON: one parent rubric, id 1, and its two children,
        // 11 and 12.
        val rubrics = """[{"id":1,"parentId":0,"ua":"IT","ru":"IT","en":"IT"},""" +
                """{"id":11,"parentId":1,"ua":"Розробка ПЗ","ru":"Разработка ПО","en":"Software development"},""" +
                """{"id":12,"parentId":1,"ua":"Тестування","ru":"Тестирование","en":"QA"}]"""
        val page = JobTests.open(BarActivity::class.java, "/filters", Bundle().apply { putString("rubricids", rubrics) })
        val list = page.findViewById<RecyclerView>(R.id.rubricList)
        // Only a shown title counts as a row, so a child view that is still attached but hidden
        // reads as absent.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title) }.firstOrNull { it.text == name && it.isShown }
        assertTrue(JobTests.waitFor { row("Тестування") != null })
        // a phone's clock is long past the rows' 600 ms tap guard; Robolectric's starts near 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        row("Тестування")!!.performClick()
        JobTests.waitFor { row("Тестування") == null }
        page.findViewById<View>(R.id.apply).performClick()

        assertTrue(JobTests.waitFor { page.isFinishing })
        val sent = shadowOf(page).resultIntent.getBundleExtra("params")!!.getString("rubricids")
        // The sent JSON is the failure message, so a failing run prints it; 11 must remain and 12
        // must be gone.
        assertTrue(sent, sent!!.contains("\"id\":11") && !sent.contains("\"id\":12"))
        assertTrue(row("Розробка ПЗ") != null && row("Тестування") == null)
    }

    /** Job features checked in two groups ("ер": sales and accounting) are reported as each group's own tags. */
    @Test
    @Config(shadows = [RecordedAnalytics::class], instrumentedPackages = ["com.google.firebase.analytics"])
    fun jobFeaturesReportEachGroupsTags() {
        JobTests.fresh()
        RecordedAnalytics.events.clear()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "ер") })
        JobTests.waitFor { JobTests.fragments(search).any { it.isResumed } }
        // Each poll that finds no cluster title clicks the filters button again, so the sheet
        // keeps being requested until it shows that title.
        JobTests.waitFor { sheetNodes(search).any { it.text() == search.getString(R.string.filter_cluster_title) }.also { if (!it) search.findViewById<View>(R.id.filters).performClick() } }

        sheetNodes(search).first { it.text() == search.getString(R.string.filter_cluster_title) }.click()
        // drawPass runs inside each poll so the sheet's lazy group list lays out its rows; a group
        // row that is never laid out never becomes a semantics node to find.
        JobTests.waitFor { drawPass(search); sheetNodes(search).any { it.text() == "Бухгалтерія" } }
        sheetNodes(search).first { it.text() == "Продажі" }.click()
        sheetNodes(search).first { it.text() == "Бухгалтерія" }.click()
        // The control that confirms the picked features is found as a clickable node whose content
        // description is a list holding one empty string.
        sheetNodes(search).first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && SemanticsActions.OnClick in it.config }.click()
        JobTests.waitFor { sheetNodes(search).any { it.text().startsWith("Показати") } }
        sheetNodes(search).first { it.text().startsWith("Показати") }.click()

        // A tag id is the name's hashCode made non-negative and reduced modulo 100000, so it has
        // at most five digits.
        fun tag(name: String) = Math.abs(name.hashCode()) % 100000 // the backend's tag ids
        assertTrue(JobTests.waitFor { RecordedAnalytics.events.any { it.getString("eventAction") == "job_features" } })
        // The expected content joins the two groups with a comma; each is a number, a dash, then
        // its features' tag ids written back to back, and the second group has two tags.
        assertEquals("2-${tag("Менеджер з продажу")},5-${tag("Бухгалтер")}${tag("Головний бухгалтер")}",
                RecordedAnalytics.events.first { it.getString("eventAction") == "job_features" }.getString("eventContent"))
    }

    /** What a phone's draw pass does and Robolectric's doesn't: the sheet's Compose view lays out what asked for a layout (its lazy lists' rows). */
    private fun drawPass(search: FragmentActivity) {
        // Nothing is done when the sheet is not open or its view is not a ComposeView.
        val sheet = JobTests.fragments(search).filterIsInstance<NewSuggestBottomSheet>().firstOrNull()?.view as? ComposeView ?: return
        (sheet.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
    }

    /** The filter sheet's Compose nodes, unmerged. */
    private fun sheetNodes(search: FragmentActivity): List<SemanticsNode> {
        // An empty list when the sheet is absent makes the callers' any checks return false and
        // keeps waitFor polling.
        val sheet = JobTests.fragments(search).filterIsInstance<NewSuggestBottomSheet>().firstOrNull()?.view as? ComposeView ?: return emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all((sheet.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /**
     * Walks from the node up through its parents to the first one with an OnClick action, so
     * clicking a text node clicks its row; first throws if no ancestor is clickable.
     */
    private fun SemanticsNode.click() = generateSequence(this) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
}

/** The analytics events the app logs, which the Firebase stand-in drops. */
@Implements(className = "com.google.firebase.analytics.FirebaseAnalytics", isInAndroidSdk = false)
class RecordedAnalytics {
    /**
     * Each call appends the params bundle and ignores the event name, so tests pick events by the
     * eventAction key inside the bundle.
     */
    @Implementation
    fun logEvent(name: String, params: Bundle) {
        events += params
    }

    companion object {
        /**
         * The list lives in the companion object and is shared by every instance and every test,
         * which is why the test clears it before use.
         */
        val events = mutableListOf<Bundle>()
    }
}
