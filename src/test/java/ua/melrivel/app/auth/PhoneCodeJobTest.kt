package ua.melrivel.app.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.datamodel.VacancyExtended
import ua.melrivel.app.pages.account.auth.LoginRegisterMainPage
import ua.melrivel.app.pages.account.auth.otp.SetNameBottomSheet
import ua.melrivel.app.storage.SharedPreferencesPaperDB

@RunWith(RobolectricTestRunner::class)
class PhoneCodeJobTest {

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)
        return views(activity.window.decorView).filterIsInstance<ComposeView>()
            .flatMap { (it.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode?.let(::all).orEmpty() }
    }

    /** Types [code] into the four cells of the code screen and taps [button]. */
    private fun enterCode(page: Activity, code: String, button: String = "Підтвердити") {
        assertTrue(JobTests.waitFor { nodes(page).count { SemanticsActions.SetText in it.config } == 4 })
        nodes(page).filter { SemanticsActions.SetText in it.config }.forEachIndexed { i, cell ->
            cell.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code[i].toString()))
            JobTests.waitFor(1) { false }
        }
        tap(page, button)
    }

    /** Taps the clickable Compose node that holds the text [text]. */
    private fun tap(page: Activity, text: String) {
        val label = nodes(page).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        generateSequence(label) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Starts the screen [from] opened for a result, as the system would, and hands its result back when it closes. */
    private fun runForResult(from: Activity, enter: (Activity) -> Unit): Intent {
        var started: Intent? = null
        assertTrue(JobTests.waitFor { shadowOf(from).peekNextStartedActivityForResult()?.intent?.also { started = it } != null })
        @Suppress("UNCHECKED_CAST")
        val next = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()
        enter(next)
        assertTrue(JobTests.waitFor { next.isFinishing })
        shadowOf(from).receiveResult(started, shadowOf(next).resultCode, shadowOf(next).resultIntent)
        return started!!
    }

    /** A phone typed on the login page gets an SMS code; the code signs in the account of that phone. */
    @Test
    fun smsCodeLogsIn() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        login.findViewById<TextView>(R.id.userEmail).text = "0501234567"
        login.findViewById<View>(R.id.sign_in).performClick()

        val started = runForResult(login) { enterCode(it, backend.Store.sent("380501234567")!!) }

        assertEquals("/otp_code", started.getStringExtra("url"))
        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.userId == 101 })
    }

    /** For a phone with no account: the code screen asks for a name and registers the phone as a new seeker. */
    @Test
    fun smsCodeForUnknownPhoneAsksNameAndRegisters() = registerOlgaByPhone()

    private fun registerOlgaByPhone() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        login.findViewById<TextView>(R.id.userEmail).text = "0631234567"
        login.findViewById<View>(R.id.sign_in).performClick()

        runForResult(login) { page ->
            enterCode(page, backend.Store.sent("380631234567")!!)
            var sheet: View? = null
            assertTrue(JobTests.waitFor { JobTests.fragments(page as NoBarActivity).filterIsInstance<SetNameBottomSheet>().firstOrNull()?.view?.also { sheet = it } != null })
            sheet!!.findViewById<TextView>(R.id.nameTextView).text = "Ольга"
            sheet!!.findViewById<TextView>(R.id.secondNameTextView).text = "Мельник"
            sheet!!.findViewById<View>(R.id.registerButton).performClick()
        }

        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.firstName == "Ольга" })
    }

    /** A seeker signed in by phone applies without a CV from another phone: its code confirms that phone for the same account, which stays signed in. */
    @Test
    fun applyPhoneCodeKeepsSignedInSeeker() {
        registerOlgaByPhone()
        val seeker = SharedPreferencesPaperDB.getAccount()!!.userId

        val confirm = JobTests.open(BarActivity::class.java, "/apply_no_cv_phone_confirm", Bundle().apply {
            VacancyExtended(RuntimeEnvironment.getApplication(), Bundle().apply { putInt("id", 9000050); putString("name", "Продавець-консультант") }).saveTo(this)
            putString("userNameAndLastName", "Ольга Мельник"); putString("userPhone", "+38 (050) 999-88-77")
        })
        assertTrue(JobTests.waitFor { backend.Store.sent("380509998877") != null })
        confirm.findViewById<TextView>(R.id.codeSms).text = backend.Store.sent("380509998877")
        confirm.findViewById<View>(R.id.confirmPhone).performClick()

        assertTrue(JobTests.waitFor { backend.Store.byId("users", seeker)["phone"] == "380509998877" })
        assertEquals(seeker, SharedPreferencesPaperDB.getAccount()!!.userId)
    }

    /** For a phone shared by several accounts: the code lists them, and the one tapped is signed in. */
    @Test
    fun smsCodeForSharedPhoneLetsChooseAccount() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        login.findViewById<TextView>(R.id.userEmail).text = "0931112233"
        login.findViewById<View>(R.id.sign_in).performClick()

        runForResult(login) { page ->
            enterCode(page, backend.Store.sent("380931112233")!!)
            assertTrue(JobTests.waitFor { nodes(page).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "maria@example.com" } } })
            tap(page, "maria@example.com")
        }

        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.userId == 103 })
    }

    /** By phone: the registration form sends an SMS; the code creates the account under the given name and signs it in. */
    @Test
    fun registerByPhoneCreatesAccount() {
        JobTests.fresh()
        val hub = JobTests.open(NoBarActivity::class.java, LoginRegisterMainPage.LINK,
            Bundle().apply { putBoolean(LoginRegisterMainPage.ARG_REGISTER, true) })
        hub.findViewById<TextView>(R.id.firstName).text = "Олег"
        hub.findViewById<TextView>(R.id.lastName).text = "Шевчук"
        hub.findViewById<TextView>(R.id.email).text = "0509998877"
        hub.findViewById<View>(R.id.done).performClick()

        runForResult(hub) { enterCode(it, backend.Store.sent("380509998877")!!) }

        assertTrue(JobTests.waitFor { SharedPreferencesPaperDB.getAccount()?.firstName == "Олег" })
        assertEquals("380509998877", backend.Store.table("users").last()["phone"])
    }

    /** With a mistyped code: the page says the code is wrong and the countdown to a new SMS goes on. */
    @Test
    fun wrongSmsCodeKeepsCountdown() {
        JobTests.fresh()
        val login = JobTests.open(NoBarActivity::class.java, "/login")
        login.findViewById<TextView>(R.id.userEmail).text = "0501234567"
        login.findViewById<View>(R.id.sign_in).performClick()
        var started: Intent? = null
        assertTrue(JobTests.waitFor { shadowOf(login).peekNextStartedActivityForResult()?.intent?.also { started = it } != null })
        @Suppress("UNCHECKED_CAST")
        val page = Robolectric.buildActivity(Class.forName(started!!.component!!.className) as Class<Activity>, started).setup().get()

        val wrong = backend.Store.sent("380501234567")!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        enterCode(page, wrong)
        JobTests.waitForText(page, "Невірний пароль")

        fun countdown() = JobTests.texts(page).firstOrNull { it.startsWith("Відправити SMS повторно через") }
        val shown = countdown()!!
        assertTrue(JobTests.waitFor(5) { countdown() != shown })
    }
}
