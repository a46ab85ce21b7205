/*
 * Drives the vacancy page's overflow menu to the complaint form, fills the form's Compose text
 * fields through their semantics actions, presses send and checks that the backend store holds a
 * vacancy-type feedback row for that vacancy's id. Each step waits for the screen the previous one
 * produced, so the order cannot change. The nodes helper flattens a fragment's Compose semantics
 * tree, so fields and the send button are found by their actions and text rather than by view ids.
 */
package ua.melrivel.app.search

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.feedback.FeedbackPage
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.VacancyMoreBottomSheet

@RunWith(RobolectricTestRunner::class)
class ReportVacancyJobTest {

    /** "complain" in the vacancy's menu opens the report form, which sends the report on that vacancy. */
    @Test
    fun complaintIsSentForTheVacancy() {
        JobTests.fresh()
        val vacancy = JobTests.open(BarActivity::class.java, "/vacancy", Bundle().apply { putInt("id", 9000015) })
        JobTests.waitForText(vacancy, "Senior Java developer")

        shadowOf(vacancy).clickMenuItem(R.id.menu_more)
        JobTests.waitFor { JobTests.fragments(vacancy).any { it is VacancyMoreBottomSheet && it.view != null } }
        JobTests.waitFor(2) { false } // the button drops taps in the first 600 ms of SystemClock, which Robolectric starts near 0
        JobTests.fragments(vacancy).filterIsInstance<VacancyMoreBottomSheet>().first().requireView().findViewById<View>(R.id.complainButton).performClick()
        // BarActivity opening "/feedbeck" on BarActivity shows the form in place, not in a new activity.
        assertTrue(JobTests.waitFor { JobTests.fragments(vacancy).any { it is FeedbackPage && it.view != null } })

        val form = JobTests.fragments(vacancy).filterIsInstance<FeedbackPage>().first()
        // Fields are taken in semantics tree order and filled by index, so the form needs at least
        // four editable nodes in this order; the third one is left empty.
        val fields = nodes(form.requireView()).filter { SemanticsActions.SetText in it.config }
        listOf("Фейкова вакансія", "Ганна", "", "anna@example.com").forEachIndexed { i, text ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // A condition that never holds makes waitFor simply let time pass before the send tap, as
        // at the menu tap above.
        JobTests.waitFor(2) { false }
        val send = vacancy.getString(R.string.feedback_send_button)
        // The node that carries the send label may not be clickable itself, so the walk goes up
        // through its parents to the first node with OnClick.
        generateSequence(nodes(form.requireView()).first { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString().orEmpty() == send }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()

        JobTests.waitForText(vacancy, vacancy.getString(R.string.feedback_sucess_title))
        // The id goes in as an Int in the bundle, but the stored input holds vacancyId as the
        // string "9000015".
        assertTrue(backend.Store.table("feedback").any { it["type"] == "vacancy" && (it["input"] as Map<*, *>)["vacancyId"] == "9000015" })
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // Only the root view or its direct children are searched for the ComposeView; without one,
        // first throws NoSuchElementException.
        val compose = if (view is ComposeView) view else (view as android.view.ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) }.first { it is ComposeView } as ComposeView }
        // Pre-order depth-first flattening, so a parent comes before its children.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The unmerged tree keeps each text and action on its own node instead of folding them
        // into clickable parents.
        return all((compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }
}
