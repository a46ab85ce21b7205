package ua.melrivel.app.cv

import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity

@RunWith(RobolectricTestRunner::class)
class CvChatWizardJobTest {

    /** The chat bot starts a new CV, asks for the name, stores the answer in that CV and asks the next question. */
    @Test
    fun wizardWritesAnswersIntoNewCv() {
        JobTests.logIn()
        JobTests.launched()
        val page = JobTests.open(NoBarActivity::class.java, "/chat_wizard")
        JobTests.waitForText(page, "Як вас звати?")

        page.findViewById<TextView>(R.id.firstName).text = "Олена"
        page.findViewById<TextView>(R.id.lastName).text = "Петренко"
        page.findViewById<View>(R.id.chatNameNext).performClick()
        JobTests.waitForText(page, "Вкажіть номер телефону")

        // the CV the wizard started is the newest one in the backend store
        val resumeId = (backend.Store.table("resumes").last()["id"] as Number).toInt()
        JobTests.waitForText(JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", resumeId) }), "Олена")
    }

    /** The birth date the seeker picks in the chat bot is the one its CV stores. */
    @Test
    fun wizardStoresPickedBirthDate() {
        JobTests.logIn()
        JobTests.launched()
        val page = JobTests.open(NoBarActivity::class.java, "/chat_wizard")
        JobTests.waitForText(page, "Як вас звати?")
        page.findViewById<TextView>(R.id.firstName).text = "Олена"
        page.findViewById<TextView>(R.id.lastName).text = "Петренко"
        page.findViewById<View>(R.id.chatNameNext).performClick()
        JobTests.waitForText(page, "Вкажіть номер телефону")
        page.findViewById<TextView>(R.id.phoneInput).text = "+38 (050) 123-45-67"
        page.findViewById<View>(R.id.chatPhoneNext).performClick()
        JobTests.waitForText(page, "Введіть код із SMS")
        page.findViewById<TextView>(R.id.checkCodeInput).text = backend.Store.sent("380501234567")
        page.findViewById<View>(R.id.verification_phone_next).performClick()
        JobTests.waitForText(page, "Коли ви народилися?")

        page.findViewById<DatePicker>(R.id.birthDatePicker).updateDate(1994, 4, 12)
        page.findViewById<View>(R.id.chatDateOk).performClick()
        JobTests.waitForText(page, "Додайте фото")
        assertEquals("1994-05-12", backend.Store.table("resumes").last()["birthDate"])
    }
}
