package ua.melrivel.app.auth

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** J22: e-mail login stores the session token and the user it names. */
    @Test
    fun loginStoresTokenAndUser() {
        JobTests.logIn()

        assertFalse(SharedPreferencesPaperDB.getAuthToken().isNullOrEmpty())
        val user = SharedPreferencesPaperDB.getAccount()!!
        assertEquals(101, user.userId)
        assertEquals("Анна", user.firstName)
    }

    /** A wrong password keeps the user a guest and says why. */
    @Test
    fun wrongPasswordShowsError() {
        JobTests.fresh()
        val activity = JobTests.open(NoBarActivity::class.java, "/login")
        activity.findViewById<TextView>(R.id.userEmail).text = "anna@example.com"
        activity.findViewById<TextView>(R.id.password).text = "wrong"
        activity.findViewById<View>(R.id.sign_in).performClick()

        val error = activity.getString(R.string.warning_message_invalid_login_pass)
        assertTrue(JobTests.waitFor { ShadowToast.getTextOfLatestToast() == error })
        assertFalse(SharedPreferencesPaperDB.isLogged())
    }
}
