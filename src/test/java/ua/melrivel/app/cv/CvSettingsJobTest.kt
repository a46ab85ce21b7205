/*
 * Checks that the CV settings page keeps its choices. It opens resume 501's CV screen, goes to
 * settings, turns anonymity on and active search off, picks visibility for registered employers
 * and saves. It then opens a second CV screen for the same resume and judges the result only by
 * which labels that screen shows or hides.
 */
package ua.melrivel.app.cv

import android.os.Bundle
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

@RunWith(RobolectricTestRunner::class)
class CvSettingsJobTest {

    private fun openCv(resumeId: Int): BarActivity =
        JobTests.open(BarActivity::class.java, "/cv", Bundle().apply { putInt("resumeId", resumeId) })

    private fun shown(page: BarActivity, id: Int) = JobTests.waitFor { page.findViewById<View>(id)?.isShown == true }

    /** Anonymity, visibility for registered employers and a passive search (now working) set on the settings page are read back by the CV screen. */
    @Test
    fun settingsSavedAndReadBack() {
        JobTests.logIn()
        JobTests.launched()
        val page = openCv(501)
        // A seeded company name appearing means the CV has loaded, so the settings button is there
        // to tap.
        JobTests.waitForText(page, "ТехноСофт")

        page.findViewById<View>(R.id.openSettings).performClick()
        JobTests.waitFor { page.findViewById<View>(R.id.anonymous) != null }
        page.findViewById<CompoundButton>(R.id.anonymous).isChecked = true
        page.findViewById<CompoundButton>(R.id.activeSearchToogle).isChecked = false
        page.findViewById<View>(R.id.cv_visibility_register_ll).performClick()
        page.findViewById<View>(R.id.save).performClick()
        // The settings button coming back shows that saving closed the settings page and returned
        // to the CV screen.
        JobTests.waitFor { page.findViewById<View>(R.id.openSettings) != null }

        val again = openCv(501)
        JobTests.waitForText(again, "ТехноСофт")
        assertTrue(shown(again, R.id.anonimusLabel))
        assertTrue(shown(again, R.id.visibleRegisterCompanies))
        // findViewById is used without waiting here because the two shown checks above have
        // already waited for this screen to load.
        assertFalse(again.findViewById<View>(R.id.visibleAll).isShown)
        assertFalse(again.findViewById<View>(R.id.activeSearchLabel).isShown)
    }
}
