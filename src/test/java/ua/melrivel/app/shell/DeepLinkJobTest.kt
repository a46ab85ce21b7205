package ua.melrivel.app.shell

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ua.melrivel.app.JobTests
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity

/** A site link opens the app's home shell, which opens the page the link names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkJobTest {

    private val homes = mutableListOf<ActivityController<HomeTabsActivity>>()

    @Before
    fun fresh() {
        JobTests.fresh()
        JobTests.launched()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun resume() {
        homes.forEach { it.pause().stop().destroy() }
        JobTests.waitFor(1) { false }
        ShadowChoreographer.setPaused(false)
    }

    /** Opens [link] as the system does: the manifest's filter picks the activity; returns the page it then starts, running. */
    private fun follow(link: String): android.app.Activity {
        val app = RuntimeEnvironment.getApplication()
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(HomeTabsActivity::class.java.name, info.name)
        val home = Robolectric.buildActivity(HomeTabsActivity::class.java, view.setClassName(app, info.name)).also { homes += it }.setup().get()
        var next: Intent? = null
        // the home shell also asks for the location permission: the page is the first started activity of the app's own
        JobTests.waitFor(10) { shadowOf(home).nextStartedActivity?.also { next = it }?.component != null }
        @Suppress("UNCHECKED_CAST")
        val host = Class.forName(next!!.component!!.className) as Class<android.app.Activity>
        return Robolectric.buildActivity(host, next).setup().get()
    }

    @Test
    fun vacancyLinkOpensVacancy() {
        val page = follow("https://jobsite.example/company1/vacancy9000001?utm_source=mail")

        assertEquals(BarActivity::class.java, page.javaClass)
        JobTests.waitForText(page, "Java розробник")
    }

    @Test
    fun searchLinkOpensSearchResults() {
        val page = follow("https://jobsite.example/vacancy_list?regionId=21&keyWords=Android")

        assertEquals(NoBarActivity::class.java, page.javaClass)
        JobTests.waitForText(page, "Vacancies: 1")
    }

    /** A chat link (from an e-mail) opens the conversation, which the shell asks the chat server for first. */
    @Test
    fun chatLinkOpensConversation() {
        JobTests.logIn()
        val room = follow("https://account.jobsite.example/ua/jobsearch/notepad/vacancies_profile?activateChat&conversationId=1")

        JobTests.waitForText(room, "надішлю запрошення")
    }

    /** A rubric-and-region list link whose region comes last opens the search in that rubric and city. */
    @Test
    fun rubricAndRegionLinkOpensSearchResults() {
        val page = follow("https://jobsite.example/jobsearch/vacancy_list?rubricIds=101&regionId=21")

        assertEquals(NoBarActivity::class.java, page.javaClass)
        JobTests.waitForText(page, "Харків")
    }
}
