package ua.melrivel.app.auth

import android.app.ActivityManager
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class LoginJobTest {

    /** E-mail login stores the session token and the user it names; a login page alone in its task closes to home. */
    @Test
    fun loginStoresTokenAndUser() {
        // A device lists the app's own task (here: the login page alone); Robolectric lists none.
        val am = RuntimeEnvironment.getApplication().getSystemService(ActivityManager::class.java)
        shadowOf(am).setTasks(listOf(ActivityManager.RunningTaskInfo().apply { numActivities = 1 }))
        val login = JobTests.logIn()

        assertFalse(SharedPreferencesPaperDB.getAuthToken().isNullOrEmpty())
        val user = SharedPreferencesPaperDB.getAccount()!!
        assertEquals(101, user.userId)
        assertEquals("Анна", user.firstName)
        assertTrue(JobTests.waitFor { login.isFinishing })
        assertEquals(HomeTabsActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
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

    /** With a digit missing after "+": the login page says the number is too short and sends no code. */
    @Test
    fun shortPlusPhoneIsRefused() {
        JobTests.fresh()
        val activity = JobTests.open(NoBarActivity::class.java, "/login")
        activity.findViewById<TextView>(R.id.userEmail).text = "+38050123456"
        activity.findViewById<View>(R.id.sign_in).performClick()

        val error = activity.getString(R.string.warning_message_short_number)
        assertTrue(JobTests.waitFor { activity.findViewById<TextInputLayout>(R.id.userEmailInputLayout).error == error })
        assertEquals(null, backend.Store.sent("38050123456"))
    }
}
