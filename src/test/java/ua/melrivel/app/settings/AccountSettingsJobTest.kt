package ua.melrivel.app.settings

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.Store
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
import ua.melrivel.app.settings.ComposeSteps.tap
import ua.melrivel.app.settings.ComposeSteps.type
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB

/** The seed user changes name, e-mail and password in the account settings, and deletes the account. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsJobTest {

    private val mail = "anna@example.com"

    private fun anna() = Store.byId("users", 101)

    @Test
    fun nameIsSaved() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/account_settings")
        JobTests.waitForText(page, "Save")

        type(page, "First name", "Олена")
        type(page, "Last name", "Бондар")
        tap(page, "Save")

        assertTrue(JobTests.waitFor { anna()["firstName"] == "Олена" && anna()["lastName"] == "Бондар" })
    }

    /** The new e-mail waits for the link sent to it; the link (opened as the app opens it) makes it the login. */
    @Test
    fun emailChangesAfterItsLink() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/account_settings")
        JobTests.waitForText(page, "Change email")

        tap(page, "Change email")
        type(page, "New email", "olena@example.com")
        type(page, "Repeat the new email", "olena@example.com")
        type(page, "Password", "secret1")
        tap(page, "Done", "New email")

        JobTests.waitForText(page, "Confirm the new email")
        val link = Bundle().apply { putString("key_arg", Store.sent("olena@example.com")); putString("type_arg", "set_mail") }
        JobTests.open(BarActivity::class.java, "/account_settings", link)
        assertTrue(JobTests.waitFor { anna()["email"] == "olena@example.com" })
    }

    /** Leaving the e-mail form while its request is on the way: the answer that comes afterwards is dropped, the app goes on. */
    @Test
    fun emailFormLeftBeforeTheAnswer() {
        JobTests.logIn()
        val intent = Intent(RuntimeEnvironment.getApplication(), BarActivity::class.java).putExtra("url", "/change_user_email_page").putExtra("params", Bundle())
        val form = Robolectric.buildActivity(BarActivity::class.java, intent).setup()
        assertTrue(JobTests.waitFor { form.get().findViewById<View>(R.id.saveEmail) != null })
        form.get().findViewById<EditText>(R.id.newEmailInput).setText("olena@example.com")
        form.get().findViewById<EditText>(R.id.confirmEmailInput).setText("olena@example.com")
        form.get().findViewById<EditText>(R.id.passwordInput).setText("secret1")

        val crashes = JobTests.crashes {
            shadowOf(Looper.getMainLooper()).idle()
            form.get().findViewById<View>(R.id.saveEmail).performClick()
            shadowOf(Looper.getMainLooper()).runOneTask() // the tap, past its double-tap filter: the request goes out
            form.pause().stop().destroy()

            JobTests.waitFor(3) { false } // the answer comes back meanwhile
        }
        assertEquals(emptyList<Throwable>(), crashes)
    }

    /** The seed user has an e-mail login: the password changes through the code mailed to it. */
    @Test
    fun passwordChangesByMailedLink() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/account_settings")
        JobTests.waitForText(page, "Change password")

        tap(page, "Change password")
        tap(page, "Send the link")
        assertTrue(JobTests.waitFor { Store.sent(mail) != null })

        val link = Bundle().apply { putString("key", Store.sent(mail)); putString("type_arg", "recovery_pass") }
        val fromMail = JobTests.open(BarActivity::class.java, "/account_settings", link)
        type(fromMail, "New password", "secret2", "Done")
        type(fromMail, "Repeat the password", "secret2", "Done")
        tap(fromMail, "Done", "New password")

        assertTrue(JobTests.waitFor { anna()["password"] == "secret2" })
    }

    /** Deleting asks for the mailed confirmation; its link deletes the account, ends the session and opens home. */
    @Test
    fun deleteConfirmedByMailedLink() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "/account_settings")
        JobTests.waitForText(page, "Delete account")

        tap(page, "Delete account")
        JobTests.waitFor { JobTests.fragments(page).any { it.view?.findViewById<View>(R.id.deleteButton) != null } }
        JobTests.fragments(page).mapNotNull { it.view?.findViewById<View>(R.id.deleteButton) }.first().performClick()
        assertTrue(JobTests.waitFor { Store.sent(mail) != null })

        val link = Bundle().apply { putString("key_arg", Store.sent(mail)); putString("type_arg", "delete") }
        val fromMail = JobTests.open(NoBarActivity::class.java, "/account_settings", link)
        assertTrue(JobTests.waitFor { anna() == null })
        assertTrue(JobTests.waitFor { !SharedPreferencesPaperDB.isLogged() })
        assertEquals(HomeTabsActivity::class.java.name, shadowOf(fromMail).nextStartedActivity.component!!.className)
    }
}
