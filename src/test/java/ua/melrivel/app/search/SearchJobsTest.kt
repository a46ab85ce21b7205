package ua.melrivel.app.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet
import ua.melrivel.app.ui.bottom_sheet.SearchSubscribeEmailAbTestBottomSheet

@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /** The "city" argument as the app's callers put it: the city's dictionary entry as JSON. */
    private val kyiv = """{"id":1,"centerId":1,"ru":"Киев","ua":"Київ","en":"Kyiv","isRegion":false}"""
    private val kharkiv = """{"id":21,"centerId":21,"ru":"Харьков","ua":"Харків","en":"Kharkiv","isRegion":false}"""

    /** J5: a keyword search lists the vacancies whose titles match. */
    @Test
    fun keywordSearchShowsMatchingVacancies() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("keyWords", "Android") })

        JobTests.waitForText(search, "Android розробник")
    }

    /** J7: the filter sheet's "without experience" switch, applied, narrows the search (11 in Kyiv, 3 without experience). */
    @Test
    fun withoutExperienceFilterNarrowsTheSearch() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test", Bundle().apply { putString("city", kyiv) })
        JobTests.waitForText(search, "Vacancies: 11")

        search.findViewById<View>(R.id.filters).performClick()
        JobTests.waitFor { sheetNodes(search).any { it.text() == search.getString(R.string.filters_without_experience_label) } }
        val label = sheetNodes(search).first { it.text() == search.getString(R.string.filters_without_experience_label) }
        val siblings = label.parent!!.children
        siblings.drop(siblings.indexOfFirst { it.id == label.id } + 1).first { SemanticsActions.OnClick in it.config }.click()
        generateSequence(sheetNodes(search).first { it.text().startsWith("Показати") }) { it.parent }
                .first { SemanticsActions.OnClick in it.config }.click()

        JobTests.waitForText(search, "Vacancies: 3")
    }

    /** The filter sheet's Compose nodes, unmerged. */
    private fun sheetNodes(search: NoBarActivity): List<SemanticsNode> {
        val sheet = JobTests.fragments(search).filterIsInstance<NewSuggestBottomSheet>().firstOrNull()?.view as? ComposeView ?: return emptyList()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return all((sheet.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    /** J5 with a city, then J11: "Android" in Kharkiv finds 1 (2 in all); a logged-in user subscribes to it (check, then addalert). */
    @Test
    fun subscribeToSearchFromResults() {
        JobTests.logIn()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test",
                Bundle().apply { putString("keyWords", "Android"); putString("city", kharkiv) })
        JobTests.waitForText(search, "Vacancies: 1")

        search.findViewById<View>(R.id.subscribeFab).performClick()

        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_subscribtion_sucess) })
    }

    /** J11, guest: the check refuses without an e-mail, the app asks for one and subscribes it. */
    @Test
    fun guestSubscribesWithEmail() {
        JobTests.fresh()
        val search = JobTests.open(NoBarActivity::class.java, "/search_ab_test",
                Bundle().apply { putString("keyWords", "Android"); putString("city", kharkiv) })
        JobTests.waitForText(search, "Vacancies: 1")

        search.findViewById<View>(R.id.subscribeFab).performClick()
        JobTests.waitFor { JobTests.fragments(search).any { it is SearchSubscribeEmailAbTestBottomSheet } }
        val sheet = JobTests.fragments(search).filterIsInstance<SearchSubscribeEmailAbTestBottomSheet>().first().requireView()
        sheet.findViewById<TextView>(R.id.inputEmail).text = "guest@example.com"
        sheet.findViewById<View>(R.id.done).performClick()

        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == search.getString(R.string.search_subscribtion_sucess) })
    }

    /** J12: a vacancy opened by its id shows its title. */
    @Test
    fun vacancyPageShowsTheVacancy() {
        JobTests.fresh()

        val vacancy = JobTests.open(BarActivity::class.java, "/vacancy", Bundle().apply { putInt("id", 9000015) })

        JobTests.waitForText(vacancy, "Senior Java developer")
    }
}
