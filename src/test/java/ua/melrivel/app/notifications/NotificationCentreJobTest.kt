/*
 * Tests the Compose-based notification centre. It waits for notification texts, deletes one row
 * through its remove action, and confirms the row is gone from the live page and after reopening.
 * Because the list is drawn by Compose, tapRemove finds the ComposeView in the view tree and then
 * works on its semantics nodes instead of Android views.
 */
package ua.melrivel.app.notifications

import android.app.Activity
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity

@RunWith(RobolectricTestRunner::class)
class NotificationCentreJobTest {

    /**
     * The notification centre lists the seeker's notifications; a deleted one stays gone on the next visit. The
     * screen is tall so that rows under "Earlier" (the 4-hour-old one before 04:00) are laid out too.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun notificationCentreListsAndDeletes() {
        JobTests.logIn()
        val instant = "New vacancy for you: Бариста"
        val page = JobTests.open(BarActivity::class.java, "/notification_centre")
        JobTests.waitForText(page, instant)
        // The older notification is awaited as a sign the list has loaded; it stays after the
        // deletion, so it also shows the reopened page did load.
        JobTests.waitForText(page, "was viewed 2 times")

        tapRemove(page, instant)

        assertTrue(JobTests.waitFor { JobTests.texts(page).none { it.contains(instant) } })
        val again = JobTests.open(BarActivity::class.java, "/notification_centre")
        JobTests.waitForText(again, "was viewed 2 times")
        assertTrue(JobTests.texts(again).none { it.contains(instant) })
    }

    /** Taps the remove icon of the notification row that shows [text]. */
    private fun tapRemove(activity: Activity, text: String) {
        // Breadth-first walk: each step maps one level of views to all their children and ends
        // with null when a level is empty; the first ComposeView met is used.
        val compose = generateSequence(listOf(activity.window.decorView)) { views ->
            views.flatMap { v -> (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null }
        }.flatten().filterIsInstance<ComposeView>().first()
        // The ComposeView's first child is cast to ViewRootForTest to reach the unmerged semantics
        // tree, where each text keeps its own node.
        val root = (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        fun says(n: SemanticsNode): Boolean = all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.contains(text) } }
        // Descendants follow their ancestors in this pre-order list, so last prefers the innermost
        // clickable node mentioning the text over any clickable container around it.
        val row = all(root).last { it.config.getOrNull(SemanticsActions.OnClick) != null && says(it) }
        // The row's last clickable direct child is taken as the remove icon, and its OnClick
        // action is invoked directly.
        val remove = row.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }
        remove.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
