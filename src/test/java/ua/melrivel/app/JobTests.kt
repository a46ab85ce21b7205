package ua.melrivel.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.paperdb.Paper
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.activities.NoBarActivity
import ua.melrivel.app.storage.SharedPreferencesPaperDB

/** Shared steps of the job tests: open a page as the app does, wait for background work, read the screen, log in. */
object JobTests {

    /** What falls uncaught on the main thread while [block] runs: a crash on a phone. */
    fun crashes(block: () -> Unit): List<Throwable> {
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        val crashes = mutableListOf<Throwable>()
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crashes += e }
        try {
            block()
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        return crashes
    }

    /** Runs [block] offline: every https connection goes to a proxy that isn't there. */
    fun offline(block: () -> Unit) {
        val online = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(if (uri.scheme == "https") Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)) else Proxy.NO_PROXY)
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) = Unit
        })
        try {
            block()
        } finally {
            ProxySelector.setDefault(online)
        }
    }

    /** Runs the main looper (and its clock) until [condition] holds or [seconds] of real time pass. */
    fun waitFor(seconds: Long = 20, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (runCatching(condition).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Starts a page host with the extras the app puts on it: `url` = route, `params` = the page's arguments. */
    fun <T : Activity> open(host: Class<T>, url: String, params: Bundle = Bundle()): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), host).putExtra("url", url).putExtra("params", params)
        return Robolectric.buildActivity(host, intent).setup().get()
    }

    /** Every visible text on the screen, Compose texts included. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        return when (view) {
            is TextView -> listOf(view.text.toString())
            is ComposeView -> (view.getChildAt(0) as? ViewRootForTest)?.let { composeTexts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::composeTexts)

    fun waitForText(activity: Activity, text: String, seconds: Long = 20) {
        assertTrue("'$text' not on screen: " + texts(activity), waitFor(seconds) { texts(activity).any { it.contains(text) } })
    }

    /** The fragments of an activity, nested ones included. */
    fun fragments(activity: FragmentActivity): List<Fragment> {
        fun all(list: List<Fragment>): List<Fragment> = list.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /** Starts the backend and forgets what earlier tests stored, there and in PaperDB (which keeps its book for the whole JVM). */
    fun fresh() {
        backend.Backend.reseed()
        Paper.book().destroy()
        // the filter sheet's one-second throttle is a static that outlives a test, while Robolectric's clock starts again with each test
        ua.melrivel.app.pages.search.filter_v2.dialogs.NewSuggestBottomSheet::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Launches the app as its icon does, for pages then opened directly: the splash fills the city and rubric dictionaries. */
    fun launched() {
        Robolectric.buildActivity(ua.melrivel.app.pages.splash.SplashActivity::class.java).setup()
        waitFor(10) { ua.melrivel.app.storage.db.DicDB(RuntimeEnvironment.getApplication()).checkDB() }
    }

    /** Fills and sends the app's login form; returns the login screen once the app holds a session. */
    fun logIn(email: String = "anna@example.com", password: String = "secret1"): NoBarActivity {
        fresh()
        val activity = open(NoBarActivity::class.java, "/login")
        waitFor { activity.findViewById<View>(R.id.userEmail) != null }
        activity.findViewById<TextView>(R.id.userEmail).text = email
        activity.findViewById<TextView>(R.id.password).text = password
        activity.findViewById<View>(R.id.sign_in).performClick()
        waitFor { SharedPreferencesPaperDB.isLogged() }
        return activity
    }
}
