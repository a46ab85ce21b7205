/*
 * Tests phone confirmation inside the CV builder. askCode signs Ivan in, fills the builder's first
 * step straight through its view model and advances it. It then confirms the phone in
 * CVSetPhoneBottomSheet and returns the view model along with the view of
 * VerificationPhoneBottomSheet. Each test types a correct or a wrong SMS code into that sheet. It
 * then checks the builder's step and the phoneConfirmed flag of user 102 in the fake backend.
 */
package ua.melrivel.app.auth

import android.view.View
import android.widget.TextView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.chat_wizard.TwoStepBuilderViewModel
import ua.melrivel.app.pages.cv.trainigs_page.City
import ua.melrivel.app.ui.bottom_sheet.CVSetPhoneBottomSheet
import ua.melrivel.app.ui.bottom_sheet.VerificationPhoneBottomSheet

@RunWith(RobolectricTestRunner::class)
class VerifyPhoneJobTest {

    /**
     * The helper waits until a fragment of type T is attached and has a view, then returns that
     * view. The type's simple name serves as the failure message.
     */
    private inline fun <reified T : DialogFragment> sheet(page: BarActivity): View {
        var view: View? = null
        assertTrue(T::class.java.simpleName, JobTests.waitFor { JobTests.fragments(page).filterIsInstance<T>().firstOrNull()?.view?.also { view = it } != null })
        return view!!
    }

    /** Ivan (phone not confirmed) fills the CV builder's first step and sends his phone; returns the form and the code sheet. */
    private fun askCode(): Pair<TwoStepBuilderViewModel, View> {
        // This is user 102 in the fake backend, whose phone starts unconfirmed, as
        // wrongCodeKeepsPhoneUnconfirmed asserts.
        JobTests.logIn("ivan@example.com", "secret2")
        val page = JobTests.open(BarActivity::class.java, "/two_step_builder")
        // ViewModelProvider keyed on the activity returns its activity-scoped instance. Setting
        // that instance's state fills the step without touching any views.
        val form = ViewModelProvider(page)[TwoStepBuilderViewModel::class.java]
        form.name.value = "Іван Петренко"
        form.position.value = "Бухгалтер"
        form.salery.value = "20000"
        // Only the phone field takes a TextFieldValue; the others take plain strings or a City.
        form.phone.value = TextFieldValue("+380671112233")
        // Gson builds the City from JSON with only its id and ua fields set.
        form.city.value = Gson().fromJson("{\"id\":1,\"ua\":\"Київ\"}", City::class.java)
        form.birthDay.value = "03.02.1990"
        // With the phone unconfirmed, advancing the step brings up CVSetPhoneBottomSheet, which
        // the next line waits for.
        form.nextStep()
        sheet<CVSetPhoneBottomSheet>(page).findViewById<View>(R.id.dialog_check_phone_button).performClick()
        // The form is returned together with the sheet so the tests can read its step after the
        // code is sent.
        return form to sheet<VerificationPhoneBottomSheet>(page)
    }

    /** The CV builder asks for the phone, an SMS code confirms it, and the builder goes on to the experience step. */
    @Test
    fun smsCodeConfirmsPhone() {
        val (form, verify) = askCode()
        // The code was sent to the typed phone without its "+": +380671112233 becomes
        // 380671112233.
        verify.findViewById<TextView>(R.id.checkCodeInput).text = backend.Store.sent("380671112233")
        verify.findViewById<View>(R.id.verification_phone_next).performClick()

        assertTrue(JobTests.waitFor { form.step.value == TwoStepBuilderViewModel.Step.EXPERIENCE })
        assertEquals(true, backend.Store.byId("users", 102)["phoneConfirmed"])
    }

    /** A wrong code keeps the sheet open with an error and leaves the phone unconfirmed. */
    @Test
    fun wrongCodeKeepsPhoneUnconfirmed() {
        val (form, verify) = askCode()
        // The "x" prefix makes the input differ from the sent code.
        verify.findViewById<TextView>(R.id.checkCodeInput).text = "x" + backend.Store.sent("380671112233")
        verify.findViewById<View>(R.id.verification_phone_next).performClick()

        assertTrue(JobTests.waitFor { verify.findViewById<TextInputLayout>(R.id.checkCodeLayout).error != null })
        assertEquals(false, backend.Store.byId("users", 102)["phoneConfirmed"])
        // The step is read once the error has shown; the builder is still on PERSONAL.
        assertEquals(TwoStepBuilderViewModel.Step.PERSONAL, form.step.value)
    }
}
