/*
 * Tests two routes that follow registration: the mailed confirmation link and the welcome push.
 * The first registers through the login hub, drops the session, then opens the home tabs with a
 * view intent carrying the value the backend stored for the address, and follows each started
 * intent to the CV builder route. The second logs in, opens the welcome page as a push does, and
 * checks the backend recorded the interaction as opened before tapping done.
 */
package ua.melrivel.app.auth

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.account.auth.LoginRegisterMainPage
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.DigitizationOrCreateCvBottomSheet

@RunWith(RobolectricTestRunner::class)
class ConfirmEmailJobTest {

    /**
     * Returns the intent the activity starts next; waitFor keeps running the main looper, so an
     * intent started after a background reply is still caught, and the assert fails the test if
     * none comes within the default 20 seconds.
     */
    private fun next(from: Activity): Intent {
        var intent: Intent? = null
        assertTrue(JobTests.waitFor { shadowOf(from).nextStartedActivity?.also { intent = it } != null })
        return intent!!
    }

    /** The link mailed on registration confirms the address, signs its user in on this device and offers to create a CV. */
    @Test
    fun confirmationLinkSignsInAndOffersCv() {
        JobTests.fresh()
        val hub = JobTests.open(NoBarActivity::class.java, LoginRegisterMainPage.LINK, Bundle().apply { putBoolean(LoginRegisterMainPage.ARG_REGISTER, true) })
        hub.findViewById<TextView>(R.id.firstName).text = "Олег"
        hub.findViewById<TextView>(R.id.lastName).text = "Шевчук"
        hub.findViewById<TextView>(R.id.email).text = "oleg@example.com"
        hub.findViewById<TextView>(R.id.password).text = "secret9"
        hub.findViewById<View>(R.id.done).performClick()
        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.isLogged() })
        Paper.book().destroy() // the mail is opened on a device with no session

        val link = Uri.parse("https://jobsite.example/jobsearchregistrationconfirm?key=" + backend.Store.sent("oleg@example.com"))
        // A view intent on the home tabs is how the link arrives from a mail app; the home tabs
        // must pass it on to the verification page.
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val started = next(home)
        assertEquals("/verification_email", started.getStringExtra("url"))
        // Matching the email proves the link signed in the registered user, not just any session.
        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.userEmail() == "oleg@example.com" })

        // Robolectric only records a started intent, so the page is built from it by hand.
        val page = Robolectric.buildActivity(BarActivity::class.java, started).setup().get()
        assertTrue(JobTests.waitFor { page.findViewById<View>(R.id.verif_email_create_cv_step1_bt).isShown })
        page.findViewById<View>(R.id.verif_email_create_cv_step1_bt).performClick()
        assertEquals("/two_step_builder", next(page).getStringExtra("url"))
    }

    /** The welcome push reports its opening to eSputnik; "done" offers a signed-in seeker the CV choice. */
    @Test
    fun welcomeOffersCvChoice() {
        JobTests.logIn()
        val page = JobTests.open(NoBarActivity::class.java, "/welcome", Bundle().apply {
            putBoolean("push", true)
            putString("esInteractionId", "es-42")
        })
        // The row must match both the id and the OPENED status.
        assertTrue(JobTests.waitFor { backend.Store.table("esputnikInteractions").any { it["interactionId"] == "es-42" && it["status"] == "OPENED" } })

        page.findViewById<View>(R.id.done).performClick()

        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is DigitizationOrCreateCvBottomSheet } })
    }
}
