package ua.melrivel.app.auth

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.ui.bottom_sheet.LoginEmployerBottomSheet

@RunWith(RobolectricTestRunner::class)
class EmployerJobTest {

    /** An employer who signs in here is told to use the employer app and sent to its store page. */
    @Test
    fun employerLoginIsSentToEmployerApp() {
        val login = JobTests.logIn("hr@techsoft.example", "secret3")
        var sheet: View? = null
        assertTrue(JobTests.waitFor { JobTests.fragments(login).filterIsInstance<LoginEmployerBottomSheet>().firstOrNull()?.view?.also { sheet = it } != null })

        assertTrue("the sheet's button can't be seen", JobTests.waitFor { sheet!!.findViewById<View>(R.id.gotoEmployerApp).let { it.isShown && it.height > 0 } })
        sheet!!.findViewById<View>(R.id.gotoEmployerApp).performClick()

        assertTrue(JobTests.waitFor { shadowOf(login).peekNextStartedActivity()?.dataString == "market://details?id=ua.melrivel.employer" })
    }

    /** The Google, Facebook and LinkedIn sign-ins are stand-ins that sign no one in; tapping them leaves the user a guest on the login page. */
    @Test
    fun socialButtonsLeaveGuest() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        for (id in listOf(R.id.loginSocialGoogle, R.id.loginSocialFacebook, R.id.loginSocialLinkendin)) {
            login.findViewById<View>(id).performClick()
            JobTests.waitFor(2) { false }
        }

        assertFalse(login.isFinishing || SharedPreferencesPaperDB.isLogged())
    }
}
