package ua.melrivel.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.pages.home.profile.ProfileFragmentV2
import ua.melrivel.app.pages.splash.SplashActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB
import ua.melrivel.app.storage.db.DicDB

@RunWith(RobolectricTestRunner::class)
class AppShellJobsTest {

    @Before
    fun fresh() {
        JobTests.fresh()
        // Frames come only as the test's clock moves, so a hidden page's endless shimmer can't keep idle() busy.
        ShadowChoreographer.setPaused(true)
    }

    /**
     * The profile's skeleton animates until its page is destroyed, and the pause outlives the test in this JVM: the last
     * frame asked for is given before frames run as usual again, or Compose would wait for it in the next test.
     */
    @After
    fun resume() {
        homes.forEach { it.pause().stop().destroy() }
        JobTests.waitFor(1) { false }
        ShadowChoreographer.setPaused(false)
    }

    private val homes = mutableListOf<ActivityController<HomeTabsActivity>>()

    private fun home() = Robolectric.buildActivity(HomeTabsActivity::class.java).also { homes += it }.setup().get()

    /** The launcher opens the onboarding; "skip" goes home and is remembered for the next launch. */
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

    /** The launch fills the city and rubric tables from the server's dictionaries. */
    @Test
    fun launchFillsDictionaries() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(SplashActivity::class.java).setup()

        assertTrue(JobTests.waitFor(10) { DicDB(app).checkDB() })
        assertEquals("Київ", DicDB(app).allCitiesDictionary().value(1).get("ua").asString)
    }

    /** The home shell switches its page when a bottom tab is tapped. */
    @Test
    fun bottomTabShowsItsPage() {
        val home = home()

        home.findViewById<View>(R.id.tab_my_profile_container).performClick()

        assertTrue(JobTests.waitFor(5) { home.supportFragmentManager.findFragmentById(R.id.fragmentRootContainer) is ProfileFragmentV2 })
    }

    /** A logged-in seeker's profile tab names her and lists her CVs. */
    @Test
    fun profileShowsUserAndCvs() {
        JobTests.logIn()
        val home = home()

        home.findViewById<View>(R.id.tab_my_profile_container).performClick()

        JobTests.waitForText(home, "Анна Коваль")
        JobTests.waitForText(home, "Java розробник")
    }

    /** Copying a CV from the profile's list opens the new copy (the seeded CVs are 501 and 502; the copy takes 503). */
    @Test
    fun profileCloneOpensTheCopy() {
        JobTests.logIn()
        val home = home()
        home.findViewById<View>(R.id.tab_my_profile_container).performClick()
        JobTests.waitForText(home, "Java розробник")
        val profile = home.supportFragmentManager.findFragmentById(R.id.fragmentRootContainer) as ProfileFragmentV2

        profile.requireView().findViewById<RecyclerView>(R.id.list).getChildAt(0).findViewById<View>(R.id.toolbar).performClick()
        assertTrue(JobTests.waitFor { profile.childFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.cloneCV) != null } })
        profile.childFragmentManager.fragments.last().requireView().findViewById<View>(R.id.cloneCV).performClick()

        var cv: Intent? = null
        assertTrue(JobTests.waitFor { shadowOf(home).nextStartedActivity?.takeIf { it.getStringExtra("url") == "/cv" }?.also { cv = it } != null })
        assertEquals(503, cv!!.getBundleExtra("params")!!.getInt("resumeId"))
    }

    /**
     * Each entry of the profile shows (it has a height) and a tap opens its page, for a guest and for a signed-in
     * seeker; the settings page it opens leads to the game by its banner.
     */
    @Test
    fun profileEntriesOpenTheirPages() {
        val entries = mapOf(
            R.id.budni to "/web_view", R.id.cvView to "/cv_views", R.id.favorites to "/saved",
            R.id.profileSettings to "/account_settings", R.id.responses to "/applies", R.id.settingsContentImage to "/settings_page"
        )
        var settingsIntent: Intent? = null
        for (signedIn in listOf(false, true)) {
            if (signedIn) JobTests.logIn()
            val home = home()
            home.findViewById<View>(R.id.tab_my_profile_container).performClick()
            entries.forEach { (id, url) ->
                val name = home.resources.getResourceEntryName(id)
                assertTrue("$name has no height (signed in: $signedIn)", JobTests.waitFor { home.findViewById<View>(id).let { it.isShown && it.measuredHeight > 0 } })
                home.findViewById<View>(id).performClick()
                settingsIntent = shadowOf(home).nextStartedActivity
                assertEquals(name, url, settingsIntent?.getStringExtra("url"))
            }
        }
        val settings = Robolectric.buildActivity(BarActivity::class.java, settingsIntent).setup().get()
        val banner = settings.findViewById<View>(R.id.gameBanner)
        assertTrue(JobTests.waitFor(5) { banner.isShown && banner.measuredHeight > 0 })
        banner.performClick()
        assertEquals(StartGameActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /** Logging out in the settings ends the session and opens home as a guest. */
    @Test
    fun logoutEndsSession() {
        JobTests.logIn()
        val settings = JobTests.open(BarActivity::class.java, "/settings_page")

        settings.findViewById<View>(R.id.logout).performClick()

        assertFalse(SharedPreferencesPaperDB.isLogged())
        assertEquals(HomeTabsActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    /** A guest who signs in from the profile sees her CVs there when the login page returns. */
    @Test
    fun signInFromProfileShowsCvs() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BarActivity::class.java).putExtra("url", "/user").putExtra("params", Bundle())
        val controller = Robolectric.buildActivity(BarActivity::class.java, intent).setup()
        try {
            val profile = controller.get()
            assertTrue(JobTests.waitFor { profile.findViewById<View>(R.id.pageProfileSignIn)?.isShown == true })
            profile.findViewById<View>(R.id.pageProfileSignIn).performClick()
            val login = shadowOf(profile).nextStartedActivityForResult

            JobTests.logIn()
            shadowOf(profile).receiveResult(login.intent, Activity.RESULT_OK, Intent())

            JobTests.waitForText(profile, "Java розробник")
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
