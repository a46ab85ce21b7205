/*
 * Robolectric tests of creating and editing CVs: the my-CVs list, the two-step builder, the
 * position, experience and schedule-type sections of the CV screen, and the additional-info text
 * editor. Most tests log in, open a page by route through JobTests.open, and poll with
 * JobTests.waitFor or waitForText, because answers and UI updates arrive asynchronously. The
 * builder tests set TwoStepBuilderViewModel fields directly, deliver the phone confirmation
 * through onActivityResult, and use pickMonth to set work dates through the Compose semantics tree
 * and the month sheet. Several tests check timing cases: a delete during list diffing, a sheet
 * dismissed at once, and an answer that arrives after the page is left.
 */
package ua.melrivel.app.cv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.pages.cv.main.CVMainFragment
import ua.melrivel.app.pages.cv.position.adapter.ScheduleTypeAdapter
import ua.melrivel.app.pages.cv.position.pickers.schedule_type.ScheduleTypeBottomSheetViewModel
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.ui.bottom_sheet.BirthDayPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.YearMonthPickerBottomSheet
import ua.melrivel.app.ui.bottom_sheet.search_company.SearchCompanyBottomSheet
import ua.melrivel.app.utils.UiUtils

@RunWith(RobolectricTestRunner::class)
class CvJobsTest {

    /**
     * The id is put as an Int under "resumeId", the way the CV screen route is opened throughout
     * these tests.
     */
    private fun openCv(resumeId: Int): BarActivity =
        JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", resumeId) })

    /** Amounts are grouped by the locale's (no-break) space. */
    private fun waitForAmount(page: BarActivity, text: String) =
        assertTrue("'$text' not on screen", JobTests.waitFor { JobTests.texts(page).any { it.replace('\u00A0', ' ').replace('\u202F', ' ').contains(text) } })

    /**
     * Taps the first date row of the builder's work period that still says "Set" (the start before the end) and picks
     * [month] of [year] in the month/year sheet it opens.
     */
    private fun pickMonth(page: BarActivity, builder: TwoStepBuilderPage, year: Int, month: Int) {
        // Flattens a node and all its descendants depth-first, node first, so a filter can search
        // a whole subtree.
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        // The builder's view is a ComposeView whose first child is the Compose root. Its unmerged
        // semantics tree exposes each clickable row and each text as separate nodes.
        val root = ((builder.requireView() as ComposeView).getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The label an unset date row shows, read in the test's locale.
        val set = page.getString(R.string.two_step_builder_set)
        // Candidates are clickable nodes with a text exactly equal to the "Set" label somewhere in
        // their subtree, so a clickable container around a row also qualifies.
        val rows = all(root).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == set } } }
        // Keeps only innermost candidates, meaning rows that contain no other candidate, and taps
        // the first in tree order. With both dates unset this is the start row; once the start is
        // picked, only the end row still says "Set".
        rows.first { row -> rows.none { it.id != row.id && all(row).any { c -> c.id == it.id } } }.config[SemanticsActions.OnClick].action!!.invoke()
        // The sheet is shown asynchronously, and its view must exist before its picker can be
        // reached.
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is YearMonthPickerBottomSheet && it.view != null } })
        val sheet = JobTests.fragments(page).filterIsInstance<YearMonthPickerBottomSheet>().single().requireView()
        // DatePicker months are zero-based, so month 9 becomes 8. The day is fixed at 1 because
        // the sheet picks only a month and a year.
        sheet.findViewById<DatePicker>(R.id.birthDatePicker).updateDate(year, month - 1, 1)
        sheet.findViewById<View>(R.id.save).performClick()
        // Waiting for the sheet to go makes sure the pick is applied before the next pick or
        // assertion.
        assertTrue(JobTests.waitFor { JobTests.fragments(page).none { it is YearMonthPickerBottomSheet } })
    }

    /** My CVs lists the CVs of the logged-in seeker, the last changed first; a tap on a card opens that CV. */
    @Test
    fun myCvsListsTheUsersCvs() {
        JobTests.logIn()

        val page = JobTests.open(BarActivity::class.java, "/my_cvs")

        JobTests.waitForText(page, "Java розробник")
        // Only rows attached to the RecyclerView are searched, so the card must be among its
        // laid-out children.
        val list = page.findViewById<RecyclerView>(R.id.list)
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<TextView>(R.id.title).text == "Java розробник" }.performClick()
        // The tap shows CVMainFragment, and the company name then confirms that the CV's data has
        // loaded.
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is CVMainFragment } })
        JobTests.waitForText(page, "ТехноСофт")
    }

    /** Logged in, fills the two-step builder's card with [salary], confirms the phone and names the experience's company. */
    private fun fillTwoStepBuilder(salary: String): Triple<BarActivity, TwoStepBuilderPage, TwoStepBuilderViewModel> {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        // The view model is fetched with the activity as owner, so it is the instance shared by
        // anything else scoped to that activity.
        val builder = JobTests.fragments(page).filterIsInstance<TwoStepBuilderPage>().first()
        val form = ViewModelProvider(page)[TwoStepBuilderViewModel::class.java]
        form.name.value = "Анна Коваль"
        form.position.value = "Аналітик даних"
        // The salary is text, so a caller can pass a value too large for a 32-bit number.
        form.salery.value = salary
        form.phone.value = TextFieldValue("+380501234567")
        // Gson builds a City holding only an id and the "ua" name, without calling its
        // constructor.
        form.city.value = Gson().fromJson("{\"id\":1,\"ua\":\"Київ\"}", City::class.java)
        form.birthDay.value = "12.05.1994"
        // This first nextStep submits the card step; the phone confirmation then follows.
        form.nextStep()
        // the phone sheet confirms the number
        builder.onActivityResult(TwoStepBuilderPage.REQUEST_PHONE_VERIFICATION, Activity.RESULT_OK, Intent().putExtra("phone", "+380501234567"))
        // resumeId becomes non-null once the CV has been created from the card. Waiting here keeps
        // the experience fields from being filled before the CV exists.
        JobTests.waitFor { form.resumeId != null }
        form.expiriencePosition.value = "Економіст"
        form.company.value = "ТехноСофт"
        form.companySphare.value = "IT"
        // Work dates are left unset; callers pick them with pickMonth.
        return Triple(page, builder, form)
    }

    /** The two-step builder creates a CV (card first, then its experience); my CVs and the CV screen read it back. */
    @Test
    fun twoStepBuilderCreatesCv() {
        val (page, builder, form) = fillTwoStepBuilder("30000")
        // A condition that is never true makes waitFor run its full wait of 2, letting the Compose
        // content settle before its semantics are read.
        JobTests.waitFor(2) { false }
        // The first call sets the start to September 2019 and the second sets the end to March
        // 2021, because pickMonth always takes the first row that is still unset.
        pickMonth(page, builder, 2019, 9)
        pickMonth(page, builder, 2021, 3)
        // On failure the message shows both formatted dates; each only has to contain its year.
        assertTrue(form.startDate.value + " - " + form.endDate.value, form.startDate.value.contains("2019") && form.endDate.value.contains("2021"))
        form.nextStep()
        // The builder page finishing is the sign that both steps were accepted.
        JobTests.waitFor { page.isFinishing }

        // Both my CVs and the CV screen must read the new CV back from the backend.
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/my_cvs"), "Аналітик даних")
        val cv = openCv(form.resumeId!!)
        JobTests.waitForText(cv, "Економіст")
        JobTests.waitForText(cv, "2019")
    }

    /** A CV whose salary the server refuses (past its 32-bit number) is not reported as saved. */
    @Test
    fun twoStepBuilderRefusedSectionIsNotSaved() {
        // 30000000000 is far above the 32-bit maximum of 2147483647.
        val (page, builder, form) = fillTwoStepBuilder("30000000000")
        // With the job marked as current, a start date alone completes the period, which leaves
        // the salary as the one value the server can refuse.
        form.isNowWorkHere.value = true
        JobTests.waitFor(2) { false }
        pickMonth(page, builder, 2019, 9)
        form.nextStep()

        assertTrue(JobTests.waitFor { form.showError.value == true })
        // waitFor returns false when its time runs out, so this passes only if the page stays open
        // for the whole wait of 3.
        assertFalse("reported as saved", JobTests.waitFor(3) { page.isFinishing })
    }

    /** Of two schedule types, the one left after a delete tapped while a newly picked list is still diffed can't be deleted. */
    @Test
    fun lastScheduleTypeKeepsNoDelete() {
        JobTests.logIn()
        JobTests.launched()
        val page = openCv(501)
        JobTests.waitForText(page, "ТехноСофт")
        page.findViewById<View>(R.id.editPositionButton).performClick()
        // CV 501 has two schedule types; the test waits until both rows are bound.
        JobTests.waitFor { page.findViewById<RecyclerView>(R.id.employmentTypeRecyclerView)?.childCount == 2 }
        val list = page.findViewById<RecyclerView>(R.id.employmentTypeRecyclerView)
        // the picker is applied with the same two types checked, and a row is tapped at once
        val picker = ViewModelProvider(page, ViewModelProvider.NewInstanceFactory())[ScheduleTypeBottomSheetViewModel::class.java]
        picker.setAllSchedules((list.adapter as ScheduleTypeAdapter).currentList)
        // Applying the same two types submits a new list to the adapter, and the click that
        // follows lands while that list is still being diffed.
        picker.applyCheckedSchedules()
        list.getChildAt(0).performClick()
        // Gives the diff and the delete time to finish before the rows are counted.
        JobTests.waitFor(2) { false }

        assertEquals(1, list.childCount)
        // Index 2 of compoundDrawables is the right-hand drawable; null means the remaining row
        // shows no delete icon.
        assertEquals(null, list.getChildAt(0).findViewById<TextView>(R.id.parameterTextView).compoundDrawables[2])
    }

    /** Salary (position section) and an experience edited from the CV screen are read back by it. */
    @Test
    fun editedSectionsReadBack() {
        JobTests.logIn()
        JobTests.launched()
        val page = openCv(501)
        JobTests.waitForText(page, "ТехноСофт")

        page.findViewById<View>(R.id.editPositionButton).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.amountEditText) != null }
        page.findViewById<TextView>(R.id.amountEditText).text = "95000"
        page.findViewById<View>(R.id.saveButton).performClick()
        // waitForAmount turns no-break and narrow no-break spaces into plain spaces, so "95 000
        // грн" matches whichever separator the locale puts between digit groups.
        waitForAmount(page, "95 000 грн")

        // The first experience's edit button opens a dialog, and that dialog's own edit button
        // opens the experience editor.
        page.findViewById<RecyclerView>(R.id.experienceList).getChildAt(0).findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { JobTests.fragments(page).any { it is DialogFragment } }
        JobTests.fragments(page).filterIsInstance<DialogFragment>().first().requireView().findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.jobPosition) != null }
        page.findViewById<TextView>(R.id.jobPosition).text = "Старший Java розробник"
        page.findViewById<View>(R.id.save).performClick()
        // The position edit button coming back shows that the editor closed and the CV screen is
        // showing again.
        JobTests.waitFor { page.findViewById<View>(R.id.editPositionButton) != null }

        // A fresh CV screen reads both edits from the backend, not from the screen that made them.
        val again = openCv(501)
        waitForAmount(again, "95 000 грн")
        JobTests.waitForText(again, "Старший Java розробник")
    }

    /** An experience saved with a start and no end is refused with the work-period warning shown. */
    @Test
    fun experienceWithoutEndShowsPeriodWarning() {
        JobTests.logIn()
        JobTests.launched()
        val page = openCv(501)
        JobTests.waitForText(page, "ТехноСофт")
        page.findViewById<View>(R.id.addExperienceButton).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.yearStartChoose) != null }
        page.findViewById<View>(R.id.yearStartChoose).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is YearMonthPickerBottomSheet && it.view != null } })
        // The start sheet is saved with whatever date it shows, and no end date is ever set.
        JobTests.fragments(page).filterIsInstance<YearMonthPickerBottomSheet>().single().requireView().findViewById<View>(R.id.save).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).none { it is YearMonthPickerBottomSheet } })

        page.findViewById<View>(R.id.save).performClick()

        // The warning is polled for up to 3, with a message if it never appears.
        assertTrue("no warning shown", JobTests.waitFor(3) { page.findViewById<View>(R.id.warningDate).visibility == View.VISIBLE })
    }

    /** The builder refuses a work period without a start and takes one that runs until now. */
    @Test
    fun twoStepBuilderChecksWorkPeriod() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        val builder = JobTests.fragments(page).filterIsInstance<TwoStepBuilderPage>().first()
        val form = ViewModelProvider(page)[TwoStepBuilderViewModel::class.java]
        form.name.value = "Анна Коваль"
        form.position.value = "Аналітик даних"
        form.phone.value = TextFieldValue("+380501234567")
        form.city.value = Gson().fromJson("{\"id\":1,\"ua\":\"Київ\"}", City::class.java)
        form.birthDay.value = "12.05.1994"
        form.nextStep()
        builder.onActivityResult(TwoStepBuilderPage.REQUEST_PHONE_VERIFICATION, Activity.RESULT_OK, Intent().putExtra("phone", "+380501234567"))
        JobTests.waitFor { form.resumeId != null }
        form.expiriencePosition.value = "Економіст"
        form.company.value = "ТехноСофт"
        form.companySphare.value = "IT"
        // Only an end date is set, written in the form's own month format.
        form.endDate.value = "бер. 2021"
        form.nextStep()
        // The flag is read right after nextStep without waiting, so nextStep itself must set it.
        assertTrue("a period without a start passed", form.errorStartEndWorkDate.value)

        form.endDate.value = ""
        // The end date is cleared and the job marked as current, so one start pick completes the
        // period.
        form.isNowWorkHere.value = true
        JobTests.waitFor(2) { false }
        pickMonth(page, builder, 2019, 9)
        form.nextStep()
        assertTrue("a period running until now was refused", JobTests.waitFor { page.isFinishing })
    }

    /** The company search sheet, closed at once after it opens, closes without a crash. */
    @Test
    fun companySheetClosedAtOnceDoesNotCrash() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        val builder = JobTests.fragments(page).filterIsInstance<TwoStepBuilderPage>().first()

        // JobTests.crashes gathers the throwables raised while the block runs; the test expects
        // none.
        val crashes = JobTests.crashes {
            builder.openCompanyBottomSheet()
            // Runs the pending fragment transaction so the sheet is attached and can be found and
            // dismissed.
            page.supportFragmentManager.executePendingTransactions()
            JobTests.fragments(page).filterIsInstance<SearchCompanyBottomSheet>().single().dismiss()
            JobTests.waitFor(1) { false } // past the keyboard's 200 ms
        }

        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** An experience saved and left before the server answers closes no page when the answer comes. */
    @Test
    fun experienceSavedAndLeftClosesNoOtherPage() {
        JobTests.logIn()
        JobTests.launched()
        val page = openCv(501)
        JobTests.waitForText(page, "ТехноСофт")
        page.findViewById<RecyclerView>(R.id.experienceList).getChildAt(0).findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { JobTests.fragments(page).any { it is DialogFragment } }
        JobTests.fragments(page).filterIsInstance<DialogFragment>().first().requireView().findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.jobPosition) != null }

        page.findViewById<View>(R.id.save).performClick()
        // The page is left right after save, before the save's answer arrives.
        page.onBackPressed()
        JobTests.waitFor(3) { false } // the answer comes back meanwhile

        // The CV page must still be open after the late answer.
        assertFalse("the CV page was closed", page.isFinishing)
    }

    /** The builder's birth date and month sheets, saved untouched, give the dates they show. */
    @Test
    fun builderDateSheetsSavedUntouchedGiveShownDates() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        val builder = JobTests.fragments(page).filterIsInstance<TwoStepBuilderPage>().first()
        val form = ViewModelProvider(page)[TwoStepBuilderViewModel::class.java]
        // With no argument the builder opens the birth date sheet; with false it opens the month
        // sheet, as the asserts below check.
        builder.openDatePicker()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is BirthDayPickerBottomSheet && it.view != null } })
        JobTests.fragments(page).filterIsInstance<BirthDayPickerBottomSheet>().single().requireView().findViewById<View>(R.id.save).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).none { it is BirthDayPickerBottomSheet } })
        // The birth sheet saved untouched must give its initial date, 01.02.1990, in the nice
        // format.
        assertEquals(UiUtils.niceDateFormatter("01.02.1990"), form.birthDay.value)

        builder.openDatePicker(false)
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is YearMonthPickerBottomSheet && it.view != null } })
        val sheet = JobTests.fragments(page).filterIsInstance<YearMonthPickerBottomSheet>().single().requireView()
        val picker = sheet.findViewById<DatePicker>(R.id.birthDatePicker)
        // The picker's current date is formatted with day 01 and a one-based month, for example
        // month 4 of 2024 becomes "01.05.2024", the same way the form is expected to store it.
        val shown = UiUtils.niceDateFormatterWithoutDay("01.%02d.%d".format(picker.month + 1, picker.year))
        sheet.findViewById<View>(R.id.save).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).none { it is YearMonthPickerBottomSheet } })
        assertEquals(shown, form.startDate.value)
    }

    /** The additional-info text editor, opened on the CV's text and closed with done untouched, gives that text back. */
    @Test
    fun textEditorGivesBackUneditedText() {
        val text = "<b>Маю</b> посвідчення водія"
        // The editor opens with its initial text as "content" and a placeholder as "hint".
        val editor = JobTests.open(BarActivity::class.java, "formatter_text", Bundle().apply {
            putString("content", text); putString("hint", "Please add text")
        })

        editor.findViewById<View>(R.id.done).performClick()

        // The text returned under "html_text" must match the input exactly, markup included.
        assertEquals(text, shadowOf(editor).resultIntent.getStringExtra("html_text"))
    }
}
