/*
 * Covers the company page and its alert form. The company page is built partly in Compose, so tap
 * walks the window's view tree to each ComposeView, reads its unmerged semantics tree and invokes
 * the click action of a node showing the text; classic views are driven by id. The alert form is
 * started for a result, built by hand from the captured intent, and its result is delivered back
 * to the company page. Whether the guest is subscribed is then checked by asking the API directly
 * with the same company, city and e-mail.
 */
package ua.melrivel.app.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.api.Api
import ua.melrivel.app.pages.search.company.model.Alert
import ua.melrivel.app.pages.search.company.ui.CompanyAlertFilterPage
import ua.melrivel.app.pages.search.filter_page.models.Subrubric
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class CompanyJobTest {

    /** A company's page shows its profile and vacancies, each dated in words; a guest's "Subscribe" with an e-mail in the alert form adds a company alert. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp") // a tall screen shows the older vacancies too
    fun companyPageShowsVacanciesAndSubscribes() {
        JobTests.fresh()
        val company = JobTests.open(NoBarActivity::class.java, "/company", Bundle().apply { putInt("id", 1001) })
        JobTests.waitForText(company, "Show vacancies")

        tap(company, "Show vacancies")
        JobTests.waitForText(company, "Тестувальник ПЗ (QA)")
        // Whole days are counted down: 30 hours gives 1 day and 100 hours gives 4 days (100 / 24 ≈
        // 4.2).
        listOf("1 день тому", "4 дні тому").forEach { JobTests.waitForText(company, it) } // 30 and 100 hours old

        tap(company, "Subscribe")
        // Subscribe starts the alert form for a result; Robolectric only records that start, so
        // the form is built from the recorded intent.
        val request = shadowOf(company).nextStartedActivityForResult
        val form = Robolectric.buildActivity(BarActivity::class.java, request.intent).setup().get()
        JobTests.waitFor { form.findViewById<View>(R.id.saveAlert) != null }
        form.findViewById<TextView>(R.id.inputEmail).text = "guest@example.com"
        form.findViewById<View>(R.id.saveAlert).performClick()
        JobTests.waitFor { form.isFinishing }
        // Handing the form's result back lets the company page act on the saved alert, the same
        // way the system would deliver it.
        shadowOf(company).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)

        // The subscription check takes a city id, and it is given the current search city kept in
        // preferences.
        val cityId = SharedPreferencesPaperDB.getSearchCityFromJson()["id"].asInt
        // The check polls the API until it reports a subscription; waitFor's result is not
        // asserted, so the next line asserts the same query.
        JobTests.waitFor { Api.get().checkCompanyHasSubscription(1001, cityId, 0, "guest@example.com").toBlocking().first().body() == true }
        assertEquals(true, Api.get().checkCompanyHasSubscription(1001, cityId, 0, "guest@example.com").toBlocking().first().body())
    }

    /** A rubric picked in the company alert form is the rubric of the alert it saves. */
    @Test
    fun alertFormSavesPickedRubric() {
        JobTests.fresh()
        val form = JobTests.open(BarActivity::class.java, "/company_alerts_filter_page", Bundle().apply { putInt("companyId", 1001) })
        JobTests.waitFor { form.findViewById<View>(R.id.saveAlert) != null }
        // A subrubric with id 11 under parent 1; the assertion at the end expects rubricId 1, the
        // parent's id.
        val rubric = Subrubric().apply { id = 11; parentId = 1 }
        // The rubric picker is skipped: its answer goes straight to the page's onActivityResult
        // with request code 103.
        JobTests.fragments(form).filterIsInstance<CompanyAlertFilterPage>().first()
            .onActivityResult(103, Activity.RESULT_OK, Intent().putExtra("rubricids", arrayListOf(rubric)))
        form.findViewById<View>(R.id.saveAlert).performClick()
        JobTests.waitFor { form.isFinishing }
        // The form returns the saved alert as JSON in the alert extra, which is parsed back here
        // to read its rubric.
        assertEquals(1, Gson().fromJson(shadowOf(form).resultIntent.getStringExtra("alert"), Alert::class.java).rubricId)
    }

    /** A company profile with a benefit that the app's dictionary does not know yet still shows the known ones. */
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun companyPageShowsKnownBenefitsBesideUnknownOne() {
        JobTests.fresh()
        // Overwrites the seeded company before the page opens, so the profile the page loads
        // carries this longer list.
        backend.Store.byId("companies", 1001)!!["benefits"] = List(31) { "Пільга" } // ids 1..31; the dictionary has 30
        val company = JobTests.open(NoBarActivity::class.java, "/company", Bundle().apply { putInt("id", 1001) })
        JobTests.waitForText(company, "Медичне страхування")
    }

    /** Runs the click action of the Compose node that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        // views flattens the view tree; texts collects a node's own Text values plus those of all
        // its descendants.
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        // Children are searched before the node itself, so the innermost clickable node whose
        // subtree shows the text is returned.
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull(::find)
            ?: n.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).contains(text) }
        // Each ComposeView's first child is used as its test root; firstNotNullOf throws when no
        // tree has a match, which fails the test.
        val node = views(activity.window.decorView).filterIsInstance<ComposeView>()
            .mapNotNull { (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode }.firstNotNullOf(::find)
        // Calls the click lambda directly and skips touch dispatch; the !! fails if the action
        // carries no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
