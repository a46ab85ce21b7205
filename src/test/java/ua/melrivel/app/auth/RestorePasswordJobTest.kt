/*
 * Tests password restore through the "/link_forgot" page in BarActivity.
 * backend.Store.sent(address) returns the key that the fake backend mailed to that address.
 * Opening the page with that key as its argument stands in for following the mailed link. The
 * tests cover three cases: a request from the login page's sheet, then a new password set with the
 * key, which also signs the user in; an unknown key, which sends the page back to asking for the
 * address; and two pages opened with one key, where only the first can save.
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
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.pages.account.restore_password.RestorePasswordBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class RestorePasswordJobTest {

    /**
     * The key travels as the "key" argument, the way a mailed link would pass it.
     */
    private fun openLink(key: String): BarActivity =
        JobTests.open(BarActivity::class.java, "/link_forgot", Bundle().apply { putString("key", key) })

    /** "forgot password" on the login page mails a link; its key sets a new password and signs the user in with it. */
    @Test
    fun emailLinkSetsNewPassword() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        login.findViewById<TextView>(R.id.userEmail).text = "anna@example.com"
        // The address is typed only on the login page and never in the sheet. The key still
        // arrives under that address below, so the sheet must get it from the login page.
        login.findViewById<View>(R.id.restorePassword).performClick()
        var sheet: View? = null
        // The fragment is added after the click, and its view can be null at first, so the view is
        // captured inside the wait.
        assertTrue(JobTests.waitFor { JobTests.fragments(login).filterIsInstance<RestorePasswordBottomSheet>().firstOrNull()?.view?.also { sheet = it } != null })
        sheet!!.findViewById<View>(R.id.restorePasswordButton).performClick()
        // The confirmation container shows once the request went through; the key is read from the
        // backend only after this.
        assertTrue(JobTests.waitFor { sheet!!.findViewById<View>(R.id.congratEmailContainer).isShown })

        val page = openLink(backend.Store.sent("anna@example.com")!!)
        // The address shows only after the page has checked the key with the backend, so waiting
        // for it keeps the password from being typed too early.
        JobTests.waitForText(page, "anna@example.com")
        page.findViewById<TextView>(R.id.changePassword).text = "newpass7"
        page.findViewById<View>(R.id.changePasswordButton).performClick()

        assertTrue(JobTests.waitFor { page.findViewById<View>(R.id.newPasswordSavedStatus).isShown })
        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.userId == 101 })
        // This checks that the backend holds the new password, not only that the app is signed in.
        assertEquals("newpass7", backend.Store.byId("users", 101)["password"])
    }

    /** A link whose key is unknown or spent asks for the address again. */
    @Test
    fun staleKeyAsksForAddressAgain() {
        JobTests.fresh()
        // The backend never sent this key.
        val page = openLink("spent-key")

        JobTests.waitForText(page, page.getString(R.string.restore_password_subtitle_error))
        assertTrue(page.findViewById<View>(R.id.restorePasswordEmail).isShown)
    }

    /** With the mailed link opened twice: the second page cannot set a password and does not say one was saved. */
    @Test
    fun usedLinkDoesNotReportSavedPassword() {
        JobTests.fresh()
        // Opened without a key, the page shows the address form, which this test uses to request
        // the mail.
        val ask = JobTests.open(BarActivity::class.java, "/link_forgot")
        ask.findViewById<TextView>(R.id.restorePasswordEmail).text = "anna@example.com"
        ask.findViewById<View>(R.id.restorePasswordButton).performClick()
        assertTrue(JobTests.waitFor { backend.Store.sent("anna@example.com") != null })
        val first = openLink(backend.Store.sent("anna@example.com")!!)
        // Both pages check the same key while it is still unused, so the second page gets as far
        // as its password form.
        val second = openLink(backend.Store.sent("anna@example.com")!!)
        JobTests.waitForText(second, "anna@example.com")

        first.findViewById<TextView>(R.id.changePassword).text = "newpass7"
        first.findViewById<View>(R.id.changePasswordButton).performClick()
        // The first save must finish before the second try, so the key is already used when the
        // second page submits.
        assertTrue(JobTests.waitFor { first.findViewById<View>(R.id.newPasswordSavedStatus).isShown })
        second.findViewById<TextView>(R.id.changePassword).text = "other88"
        second.findViewById<View>(R.id.changePasswordButton).performClick()

        // waitFor returns false when the condition never holds during its wait, which is what the
        // assert needs here.
        assertFalse(JobTests.waitFor(5) { second.findViewById<View>(R.id.newPasswordSavedStatus).isShown })
        // The stored password is still the one from the first page.
        assertEquals("newpass7", backend.Store.byId("users", 101)["password"])
    }
}
