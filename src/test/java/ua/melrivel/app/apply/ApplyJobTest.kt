package ua.melrivel.app.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.account.tnx_for_apply.ThanksForApplyFragment
import ua.melrivel.app.pages.search.vacancy.bottom_sheet.ApplyBottomSheet

@RunWith(RobolectricTestRunner::class)
class ApplyJobTest {

    /** The apply form as the vacancy page opens it: the vacancy's fields saved into the arguments. */
    private fun openApplyForm(id: Int, name: String, withoutResume: Boolean = false, url: String = "/apply_form"): NoBarActivity {
        val vacancy = VacancyExtended(RuntimeEnvironment.getApplication(), Bundle().apply { putInt("id", id); putString("name", name) })
        return JobTests.open(NoBarActivity::class.java, url, Bundle().apply {
            vacancy.saveTo(this)
            if (withoutResume) putBoolean("without_resume", true)
        })
    }

    /** Taps "send" and starts the screen the form opens next (the thanks screen), as the system would. */
    private fun send(form: NoBarActivity): NoBarActivity {
        form.findViewById<View>(R.id.applySendCv)!!.performClick()
        var next: NoBarActivity? = null
        JobTests.waitFor { shadowOf(form).nextStartedActivity?.let { next = Robolectric.buildActivity(NoBarActivity::class.java, it).setup().get() } != null }
        return next!!
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the innermost clickable Compose node that shows [text]. */
    private fun tapCompose(activity: Activity, text: String) {
        fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { n.config.getOrNull(SemanticsActions.OnClick) != null && text in texts(n) }
        val node = views(activity.window.decorView).filterIsInstance<ComposeView>()
            .firstNotNullOf { (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::find) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Measures and lays out the screen's Compose views, as a frame would: a lazy list gets its new rows only in a layout pass. */
    private fun layOut(activity: Activity) =
        views(activity.window.decorView).filterIsInstance<ComposeView>().forEach { (it.getChildAt(0) as? ViewRootForTest)?.measureAndLayoutForTest() }

    /** Picks [title] in the list sheet that the screen opened; false if it isn't listed within [seconds]. */
    private fun pick(activity: NoBarActivity, title: String, seconds: Long = 20): Boolean {
        var row: View? = null
        JobTests.waitFor(seconds) { row = JobTests.fragments(activity).filterIsInstance<DialogFragment>().mapNotNull { it.view }.flatMap(::views)
            .firstOrNull { it.parent is RecyclerView && views(it).any { v -> (v as? TextView)?.text == title } }; row != null }
        return row?.performClick() != null
    }

    /** Taps [hint] and picks [title] from the sheet it opens, again while the sheet's list is still loading. */
    private fun choose(activity: NoBarActivity, hint: String, title: String) {
        assertTrue(JobTests.waitFor {
            tapCompose(activity, hint)
            pick(activity, title, 2) || JobTests.fragments(activity).filterIsInstance<DialogFragment>().forEach { it.dismiss() }.let { false }
        })
    }

    /** Applying with the seeker's CV opens the thanks screen, and the apply is listed among my applies. */
    @Test
    fun applyWithCvThanksAndListed() {
        JobTests.logIn()
        val form = openApplyForm(9000022, "Android розробник")
        JobTests.waitForText(form, "Java розробник")

        val thanks = send(form)

        JobTests.waitForText(thanks, thanks.getString(R.string.thanks_for_apply_quiz_title))
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/applies"), "Android розробник")
    }

    /** Attached file: picking the file sent before from the CV list applies with it again. */
    @Test
    fun applyWithAttachedFileAgain() {
        JobTests.logIn()
        val form = openApplyForm(9000092, "Менеджер з продажу")
        JobTests.waitForText(form, "Java розробник")

        form.findViewById<View>(R.id.applyResumeDropDown)!!.performClick()
        assertTrue(pick(form, "Anna_Koval_CV.txt"))
        JobTests.waitForText(form, "Anna_Koval_CV.txt")
        send(form)

        val applies = JobTests.open(BarActivity::class.java, "/applies")
        fun texts(v: View) = views(v).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(JobTests.waitFor {
            views(applies.window.decorView).any { it.parent is RecyclerView && "Менеджер з продажу" in texts(it) && texts(it).any { t -> "Anna_Koval_CV.txt" in t } }
        })
    }

    /** The employer's questions show on the form, and the answers given are kept with the apply. */
    @Test
    fun applyAnswersQuestionnaire() {
        JobTests.logIn()
        val form = openApplyForm(9000001, "Java розробник")
        JobTests.waitForText(form, "Скільки років досвіду з Java?")

        views(form.window.decorView).filterIsInstance<RadioButton>().first { it.text == "1-3 роки" }.performClick()
        form.findViewById<EditText>(R.id.applyAnswerAssayEditText)!!.setText("Люблю платіжні сервіси")
        val thanks = send(form)

        val applyId = thanks.intent.getBundleExtra("params")!!.getInt("apply_id")
        val sent = JobTests.open(NoBarActivity::class.java, "/apply_resume_view", Bundle().apply { putString("id", "$applyId-prof") })
        JobTests.waitForText(sent, "1-3 роки")
        JobTests.waitForText(sent, "Люблю платіжні сервіси")
    }

    /** Applying with only a name and a phone, as the vacancy page's "apply without CV" opens the form. */
    @Test
    fun applyWithoutCv() {
        JobTests.logIn()
        val form = openApplyForm(9000050, "Продавець-консультант", withoutResume = true)
        JobTests.waitForText(form, form.getString(R.string.apply_no_cv_button_title))

        form.findViewById<EditText>(R.id.nameEditText)!!.setText("Анна Коваль")
        form.findViewById<EditText>(R.id.phonreNumberEditText)!!.setText("+38 (050) 123-45-67")
        val thanks = send(form)

        JobTests.waitForText(thanks, thanks.getString(R.string.thanks_for_apply_quiz_title))
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/applies"), "Продавець-консультант")
    }

    /** A guest applying without a CV through the apply link is told that applying accepts the terms and the privacy policy. */
    @Test
    @Config(qualifiers = "h2000dp") // the form's lazy list composes only the rows on screen
    fun applyWithoutCvAsGuestShowsTerms() {
        JobTests.fresh()
        val form = openApplyForm(9000050, "Продавець-консультант", withoutResume = true, url = "/apply_v2")
        JobTests.waitForText(form, form.getString(R.string.apply_you_agree_terms_and_pravicy_all_text))
    }

    /** On the thanks screen the seeker gives salary and experience and sees how other applicants of the vacancy compare. */
    @Test
    fun thanksSalaryQuizShowsStatistics() {
        JobTests.logIn()
        val thanks = JobTests.open(NoBarActivity::class.java, "/thanks_for_apply", Bundle().apply {
            putInt("vacancy_id", 9000015); putString("vacancy_name", "Senior Java developer"); putInt("apply_id", 801); putInt("city_id", 1)
        })
        val hint = thanks.getString(R.string.thanks_for_apply_salary_dropdown_hint)
        JobTests.waitForText(thanks, hint)

        choose(thanks, hint, "Понад 50 000 грн")
        JobTests.waitForText(thanks, "Понад 50 000 грн")
        choose(thanks, thanks.getString(R.string.apply_question_eqperience_hint), "Від 2 до 5 років")
        JobTests.waitForText(thanks, "Від 2 до 5 років")
        tapCompose(thanks, thanks.getString(R.string.thanks_for_apply_get_statistic_button))

        JobTests.waitForText(thanks, thanks.getString(R.string.thanks_for_apply_experience_end))
    }

    /** "View more" under the similar vacancies, shown while recommended ones are left, loads the next page of recommended vacancies. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun thanksViewMoreLoadsMoreRecommended() {
        JobTests.fresh()
        repeat(15) { Store.insert("vacancies", HashMap(Store.byId("vacancies", 9000141))) } // 45 vacancies: more than a page of 40
        val thanks = JobTests.open(NoBarActivity::class.java, "/thanks_for_apply", Bundle().apply {
            putInt("vacancy_id", 9000155); putString("vacancy_name", "Бариста"); putInt("city_id", 1)
        })
        val recommended = JobTests.fragments(thanks).filterIsInstance<ThanksForApplyFragment>().single().viewModel.recomendationVacancyList
        assertTrue(JobTests.waitFor { recommended.size == 40 })
        val viewMore = thanks.getString(R.string.thanks_for_apply_view_more)
        assertTrue(JobTests.waitFor { layOut(thanks); viewMore in JobTests.texts(thanks) })

        tapCompose(thanks, viewMore)

        assertTrue(JobTests.waitFor { recommended.size == 45 })
    }

    /** Applying with a file sent before and answering the questions opens the thanks screen once. */
    @Test
    fun applyWithAttachedFileAndAnswersThanksOnce() {
        JobTests.logIn()
        val form = openApplyForm(9000001, "Java розробник")
        JobTests.waitForText(form, "Скільки років досвіду з Java?")
        assertTrue(JobTests.waitFor { // the CV list may still be loading: open the sheet again until the file is in it
            form.findViewById<View>(R.id.applyResumeDropDown)!!.performClick()
            pick(form, "Anna_Koval_CV.txt", 2) || JobTests.fragments(form).filterIsInstance<DialogFragment>().forEach { it.dismiss() }.let { false }
        })
        JobTests.waitForText(form, "Anna_Koval_CV.txt")

        views(form.window.decorView).filterIsInstance<RadioButton>().first { it.text == "1-3 роки" }.performClick()
        form.findViewById<EditText>(R.id.applyAnswerAssayEditText)!!.setText("Люблю платіжні сервіси")
        form.findViewById<View>(R.id.applySendCv)!!.performClick()

        var thanks = 0
        JobTests.waitFor(5) { generateSequence { shadowOf(form).nextStartedActivity }.forEach { if (it.getStringExtra("url") == "/thanks_for_apply") thanks++ }; false }
        assertEquals(1, thanks)
    }

    /** The CV sheet open while the form is recreated (the phone turned) closes, so no sheet stays whose taps reach nobody. */
    @Test
    fun resumeSheetClosesWhenRecreated() {
        JobTests.logIn()
        val params = Bundle().apply { VacancyExtended(RuntimeEnvironment.getApplication(), Bundle().apply { putInt("id", 9000092) }).saveTo(this) }
        val form = Robolectric.buildActivity(NoBarActivity::class.java, Intent(RuntimeEnvironment.getApplication(), NoBarActivity::class.java)
            .putExtra("url", "/apply_form").putExtra("params", params)).setup()
        JobTests.waitForText(form.get(), "Java розробник")
        form.get().findViewById<View>(R.id.applyResumeDropDown)!!.performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(form.get()).any { it is ApplyBottomSheet } })

        form.recreate()

        assertTrue(JobTests.waitFor(5) { JobTests.fragments(form.get()).none { it is ApplyBottomSheet } })
    }

    /** Opens the vacancy page logged in, as a seeker does, and waits for its one-click apply with the first CV chosen. */
    private fun oneClick(id: Int, name: String): Pair<BarActivity, View> {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/vacancy", Bundle().apply { putInt("id", id) })
        JobTests.waitForText(page, name)
        val button = page.findViewById<View>(R.id.applyOneClickBottomButton)!!
        assertTrue(JobTests.waitFor { button.isShown && page.findViewById<TextView>(R.id.applyResumeNameTextView)!!.text.startsWith("Резюме") })
        return page to button
    }

    /** A seeker with CVs applies from the vacancy page in one click: the thanks screen opens and the apply is listed among my applies. */
    @Test
    fun oneClickApplyFromTheVacancy() {
        val (page, button) = oneClick(9000092, "Менеджер з продажу")

        button.performClick()

        assertTrue(JobTests.waitFor { shadowOf(page).nextStartedActivity?.getStringExtra("url") == "/thanks_for_apply" })
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/applies"), "Менеджер з продажу")
    }

    /** A one-click apply from the vacancy page that the backend refuses (the vacancy was taken down meanwhile) marks the chosen CV in red. */
    @Test
    fun oneClickApplyRefusedMarksTheResume() {
        val (page, button) = oneClick(9000092, "Менеджер з продажу")
        Store.table("vacancies").remove(Store.byId("vacancies", 9000092))

        button.performClick()

        assertTrue(JobTests.waitFor { page.findViewById<TextView>(R.id.applyResumeNameTextView)!!.currentTextColor == page.getColor(R.color.red) })
    }
}
