/*
 * Tests registration from the login/registration hub, which opens on its register tab. Each test
 * first calls JobTests.fresh(), then openHub, and uses fill to type the form and submit it. The
 * tests then poll with JobTests.waitFor, because the result arrives after the click. They check
 * three things: e-mail sign-up signs the new account in and moves on to the CV builder, an address
 * that is already taken leaves the user a guest with a field error, and the hub's tabs swap the
 * login and register fragments.
 */
package ua.melrivel.app.auth

import android.os.Bundle
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.account.auth.LoginRegisterMainPage
import ua.melrivel.app.pages.account.auth.login.LoginPage
import ua.melrivel.app.pages.account.auth.register.RegisterPage
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class RegisterJobTest {

    /**
     * Passing ARG_REGISTER as true makes the hub start on the registration tab, which
     * hubSwitchesTabs checks straight after opening.
     */
    private fun openHub(): NoBarActivity = JobTests.open(NoBarActivity::class.java, LoginRegisterMainPage.LINK,
        Bundle().apply { putBoolean(LoginRegisterMainPage.ARG_REGISTER, true) })

    /**
     * All four fields are set before done is clicked, so the submit sees every value. The method
     * does not wait for any outcome, so callers must poll.
     */
    private fun fill(page: NoBarActivity, first: String, last: String, email: String, password: String) {
        page.findViewById<TextView>(R.id.firstName).text = first
        page.findViewById<TextView>(R.id.lastName).text = last
        page.findViewById<TextView>(R.id.email).text = email
        page.findViewById<TextView>(R.id.password).text = password
        page.findViewById<View>(R.id.done).performClick()
    }

    /** A new seeker registers by e-mail from the hub, is signed in as that account and is sent on to create a CV. */
    @Test
    fun registerByEmailSignsInAndStartsCv() {
        JobTests.fresh()
        val page = openHub()
        fill(page, "Олег", "Шевчук", "oleg@example.com", "secret9")

        // Sign-in is only finished once the stored account carries the typed address, so the test
        // waits for it rather than reading it at once.
        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.userEmail() == "oleg@example.com" })
        assertTrue(SharedPreferencesPaperDB.isLogged())
        // The wait peeks at the next started activity without consuming it. The call to
        // nextStartedActivity below then takes it and reads its url extra.
        assertTrue(JobTests.waitFor { shadowOf(page).peekNextStartedActivity() != null })
        assertEquals("/two_step_builder", shadowOf(page).nextStartedActivity.getStringExtra("url"))
    }

    /** An address already registered stays a guest, with the error on the e-mail field. */
    @Test
    fun takenEmailShowsError() {
        JobTests.fresh()
        val page = openHub()
        fill(page, "Анна", "Коваль", "anna@example.com", "secret9")

        val email = page.findViewById<TextView>(R.id.email)
        assertTrue(JobTests.waitFor { email.error != null })
        assertFalse(SharedPreferencesPaperDB.isLogged())
    }

    /** The hub opens the tab its arguments pick, and its tabs switch between login and registration. */
    @Test
    fun hubSwitchesTabs() {
        JobTests.fresh()
        val page = openHub()
        // This is checked without waiting: the register fragment is expected as soon as the hub is
        // open.
        assertTrue(JobTests.fragments(page).any { it is RegisterPage })

        page.findViewById<View>(R.id.loginTab).performClick()

        // Both conditions sit in one wait, so the test passes only after the register fragment is
        // removed as well as the login one added.
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is LoginPage } && JobTests.fragments(page).none { it is RegisterPage } })
    }
}
