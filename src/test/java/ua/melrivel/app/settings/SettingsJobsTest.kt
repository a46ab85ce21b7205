package ua.melrivel.app.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import backend.Store
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.BuildConfig
import ua.melrivel.app.JobTests
import ua.melrivel.app.R
import ua.melrivel.app.activities.BarActivity
import ua.melrivel.app.settings.ComposeSteps.tap
import ua.melrivel.app.settings.ComposeSteps.type
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity
import ua.melrivel.app.pages.account.PrivacyPolicyPage
import ua.melrivel.app.pages.web_view.WebViewPage
import ua.melrivel.app.ui.dialogs.SystemLanguageDialog

/** The settings page and what it opens. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {

    private val locale = Locale.getDefault()

    @Before
    fun fresh() = JobTests.fresh()

    /** The chosen language wraps every activity created afterwards, and sets the JVM's default locale. */
    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun settings() = JobTests.open(BarActivity::class.java, "/settings_page")

    /** The app starts in Ukrainian; choosing English restarts it from home, and its pages then speak English. */
    @Test
    fun languageChangesTexts() {
        val page = settings()
        JobTests.waitForText(page, "Мова")

        page.findViewById<View>(R.id.languageSettings).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is SystemLanguageDialog && it.view != null } })
        uptime()
        JobTests.fragments(page).first { it is SystemLanguageDialog }.requireView().findViewById<View>(R.id.dialog_system_lang_en).performClick()

        assertTrue(JobTests.waitFor { shadowOf(page).peekNextStartedActivity() != null })
        assertEquals(HomeTabsActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        JobTests.waitForText(settings(), "Language")
    }

    /** The feedback form sends the report, then its attached picture under the report's key. */
    @Test
    fun feedbackWithAttachmentReachesSupport() {
        val page = settings()
        page.findViewById<View>(R.id.sendFeedback).performClick()
        JobTests.waitForText(page, "Attach a file")

        type(page, null, "The search shows no vacancies")
        type(page, "Name", "Олена")
        type(page, "Email", "olena@example.com")
        tap(page, "Attach a file")
        val picker = shadowOf(page).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val picture = File(page.cacheDir, "screen.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(page).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        JobTests.waitForText(page, "screen.png")
        tap(page, "Send")

        JobTests.waitForText(page, "Message sent")
        val report = Store.table("feedback").single()
        assertEquals("The search shows no vacancies", (report["input"] as Map<*, *>)["description"])
        assertEquals("screen.png", ((report["files"] as List<*>).single() as Map<*, *>)["fileName"])
    }

    /** The about page opens the terms of use and the privacy policy documents. */
    @Test
    fun aboutOpensTermsAndPrivacyPolicy() {
        fun document(button: Int): String {
            val about = JobTests.open(BarActivity::class.java, "/about_us")
            uptime()
            about.findViewById<View>(button).performClick()
            assertTrue(JobTests.waitFor { JobTests.fragments(about).any { it is PrivacyPolicyPage } })
            val page = JobTests.fragments(about).filterIsInstance<PrivacyPolicyPage>().single()
            return shadowOf(page.binding!!.webViewDescription).lastLoadedUrl
        }
        assertEquals(PrivacyPolicyPage.GOOGLE_DRIVE_VIEWER + PrivacyPolicyPage.TERMS_OF_USE, document(R.id.termsOfUse))
        assertEquals(PrivacyPolicyPage.GOOGLE_DRIVE_VIEWER + PrivacyPolicyPage.PRIVACY_POLICY, document(R.id.privacyPolicy))
    }

    /** Rating opens the app's page in the store. */
    @Test
    fun rateOpensStorePage() {
        val page = settings()
        page.findViewById<View>(R.id.rateApp).performClick()

        val store = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=ua.melrivel.app", store.dataString)
    }

    /** The blog opens in the app's web view; the about page shows the app's version. */
    @Test
    fun blogAndAboutOpen() {
        val page = settings()
        page.findViewById<View>(R.id.budni).performClick()
        assertTrue(JobTests.waitFor { JobTests.fragments(page).any { it is WebViewPage && it.view != null } })
        val web = JobTests.fragments(page).first { it is WebViewPage }.requireView().findViewById<WebView>(R.id.news_webview)
        assertEquals("https://budni.jobsite.example/ua?p=webview", shadowOf(web).lastLoadedUrl)

        val again = settings()
        again.findViewById<View>(R.id.settingsAboutApp).performClick()
        JobTests.waitForText(again, BuildConfig.VERSION_NAME)
    }

    /** Buttons with a single-click listener ignore taps in the first 600 ms of the device's uptime, as they do a second tap. */
    private fun uptime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
