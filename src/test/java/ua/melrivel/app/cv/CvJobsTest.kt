package ua.melrivel.app.cv

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderPage
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.pages.cv.trainigs_page.City

@RunWith(RobolectricTestRunner::class)
class CvJobsTest {

    private fun openCv(resumeId: Int): BarActivity =
        JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", resumeId) })

    /** Amounts are grouped by the locale's (no-break) space. */
    private fun waitForAmount(page: BarActivity, text: String) =
        assertTrue("'$text' not on screen", JobTests.waitFor { JobTests.texts(page).any { it.replace('\u00A0', ' ').replace('\u202F', ' ').contains(text) } })

    /** J32: my CVs lists the CVs of the logged-in seeker, the last changed first. */
    @Test
    fun myCvsListsTheUsersCvs() {
        JobTests.logIn()

        val page = JobTests.open(BarActivity::class.java, "/my_cvs")

        JobTests.waitForText(page, "Java розробник")
    }

    /** J33: the two-step builder creates a CV (card first, then its experience); my CVs and the CV screen read it back. */
    @Test
    fun twoStepBuilderCreatesCv() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        val builder = JobTests.fragments(page).filterIsInstance<TwoStepBuilderPage>().first()
        val form = ViewModelProvider(page)[TwoStepBuilderViewModel::class.java]
        form.name.value = "Анна Коваль"
        form.position.value = "Аналітик даних"
        form.salery.value = "30000"
        form.phone.value = TextFieldValue("+380501234567")
        form.city.value = Gson().fromJson("{\"id\":1,\"ua\":\"Київ\"}", City::class.java)
        form.birthDay.value = "12.05.1994"
        form.nextStep()
        // the phone sheet confirms the number
        builder.onActivityResult(TwoStepBuilderPage.REQUEST_PHONE_VERIFICATION, Activity.RESULT_OK, Intent().putExtra("phone", "+380501234567"))
        JobTests.waitFor { form.resumeId != null }
        form.expiriencePosition.value = "Економіст"
        form.company.value = "ТехноСофт"
        form.companySphare.value = "IT"
        form.startDate.value = "09.2019"
        form.nextStep()
        JobTests.waitFor { page.isFinishing }

        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/my_cvs"), "Аналітик даних")
        JobTests.waitForText(openCv(form.resumeId!!), "Економіст")
    }

    /** J36/J37: salary (position section) and an experience edited from the CV screen are read back by it. */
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
        waitForAmount(page, "95 000 грн")

        page.findViewById<RecyclerView>(R.id.experienceList).getChildAt(0).findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { JobTests.fragments(page).any { it is DialogFragment } }
        JobTests.fragments(page).filterIsInstance<DialogFragment>().first().requireView().findViewById<View>(R.id.editButton).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.jobPosition) != null }
        page.findViewById<TextView>(R.id.jobPosition).text = "Старший Java розробник"
        page.findViewById<View>(R.id.save).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.editPositionButton) != null }

        val again = openCv(501)
        waitForAmount(again, "95 000 грн")
        JobTests.waitForText(again, "Старший Java розробник")
    }
}
