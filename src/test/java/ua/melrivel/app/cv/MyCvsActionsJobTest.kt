/*
 * Exercises the my-CVs list actions against the backend: it publishes the hidden QA CV, clones the
 * Java CV from its card's sheet, then deletes one Java copy. Cards are found by title among the
 * RecyclerView's attached children, and the tall h1600dp screen keeps every card attached at once.
 * After cloning, the page is opened again so the list is fetched anew. The checks wait for counts
 * in turn: two cards, then two Java cards, then two cards with a single Java one.
 */
package ua.melrivel.app.cv

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.cv.main.CVMainFragment

@RunWith(RobolectricTestRunner::class)
// h1600dp: room for every card of the list.
@Config(qualifiers = "h1600dp")
class MyCvsActionsJobTest {

    /**
     * Only rows currently attached to the RecyclerView are returned, so a card that has scrolled
     * away would not be found.
     */
    private fun cards(page: BarActivity): List<View> =
        page.findViewById<RecyclerView>(R.id.list).let { list -> (0 until list.childCount).map(list::getChildAt) }

    private fun card(page: BarActivity, title: String): View =
        cards(page).first { it.findViewById<TextView>(R.id.title).text == title }

    private fun status(page: BarActivity, title: String) = card(page, title).findViewById<TextView>(R.id.cvAllUserVisibleStatus).text.toString()

    /** Taps a row of the sheet (or dialog) that the last action opened. */
    private fun tapInSheet(page: BarActivity, id: Int) {
        // Waits until some dialog fragment has inflated a view with this id; asserting the wait
        // makes a missing sheet fail right here.
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is DialogFragment && it.view?.findViewById<View>(id) != null } })
        // last picks the most recently added dialog holding the id, so a newer confirmation dialog
        // wins over the sheet beneath it.
        JobTests.fragments(page).filterIsInstance<DialogFragment>().last { it.view?.findViewById<View>(id) != null }.requireView().findViewById<View>(id).performClick()
    }

    /** Publishing a hidden CV, copying one and deleting the copy change my CVs as the backend keeps them. */
    @Test
    fun listActionsChangeTheList() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/my_cvs")
        // The on-screen texts serve as the failure message, showing what the page held if the
        // count never reached two.
        assertTrue(JobTests.texts(page).toString(), JobTests.waitFor { cards(page).size == 2 })

        card(page, "Тестувальник ПЗ (QA)").findViewById<View>(R.id.publish).performClick()
        assertTrue(JobTests.waitFor { status(page, "Тестувальник ПЗ (QA)") == page.getString(R.string.cv_item_status_published) })

        card(page, "Java розробник").findViewById<View>(R.id.toolbar).performClick()
        tapInSheet(page, R.id.cloneCV)
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is CVMainFragment } })
        val again = JobTests.open(BarActivity::class.java, "/my_cvs")
        assertTrue(JobTests.waitFor { cards(again).count { it.findViewById<TextView>(R.id.title).text == "Java розробник" } == 2 })

        card(again, "Java розробник").findViewById<View>(R.id.toolbar).performClick()
        tapInSheet(again, R.id.deleteCv)
        tapInSheet(again, R.id.dialog_delete_cv_del)
        tapInSheet(again, R.id.deleteCv)
        // Two cards again means one Java copy is gone; the next line checks that exactly one Java
        // title is left.
        assertTrue(JobTests.waitFor { cards(again).size == 2 })
        assertEquals(1, cards(again).count { it.findViewById<TextView>(R.id.title).text == "Java розробник" })
    }
}
