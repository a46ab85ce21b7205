package ua.melrivel.app

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.splash.SplashActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class AppShellJobsTest {

    @Before
    fun fresh() = JobTests.fresh()

    /** J1: the launcher opens the onboarding; "skip" goes home and is remembered for the next launch. */
    @Test
    fun launcherShowsOnboardingAndSkipGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        assertEquals(SplashActivity::class.java.name, info.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch.setClassName(app, info.name)).setup().get()
        assertTrue(JobTests.waitFor(5) { splash.findViewById<View>(R.id.zeroStepContainer).visibility == View.VISIBLE })

        splash.findViewById<View>(R.id.splashZeroStepSkipButton).performClick()

        assertTrue(JobTests.waitFor(5) { SharedPreferencesPaperDB.isSkipButton() })
        assertEquals(HomeTabsActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
