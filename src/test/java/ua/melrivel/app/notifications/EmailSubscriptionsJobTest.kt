/*
 * Checks that switching off a mail subscription is kept: the subscriptions page is opened, the
 * news switch is turned off, and the page is reopened to read the switch again. The save is
 * treated as done when the page fragment's view model reports loading false, not when something
 * changes in the UI.
 */
package ua.melrivel.app.notifications

import android.view.View
import android.widget.CompoundButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.pages.account.subscriptions.NewSubscriptionsPage

@RunWith(RobolectricTestRunner::class)
class EmailSubscriptionsJobTest {

    /** Switching off the news mailing on the subscriptions page stays off when the page is opened again. */
    @Test
    fun newsMailingSwitchedOffStaysOff() {
        JobTests.logIn()
        val page = JobTests.open(BarActivity::class.java, "new_subscriptions")
        val news = { activity: BarActivity -> activity.findViewById<CompoundButton>(R.id.newsTogle) }
        // Asserting that the switch starts checked makes the unchecked state read after reopening
        // meaningful.
        assertTrue(JobTests.waitFor { page.findViewById<View>(R.id.progress).visibility != View.VISIBLE && news(page).isChecked })

        news(page).performClick()
        val model = JobTests.fragments(page).filterIsInstance<NewSubscriptionsPage>().first().viewModel!!
        assertTrue(JobTests.waitFor { model.isLoading.value == false })

        val again = JobTests.open(BarActivity::class.java, "new_subscriptions")
        // A different switch becoming checked signals that the reopened page has applied its
        // loaded state before the news switch is read.
        assertTrue(JobTests.waitFor { again.findViewById<CompoundButton>(R.id.statisticSeenTogle).isChecked })
        assertFalse(news(again).isChecked)
    }
}
