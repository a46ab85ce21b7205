package ua.melrivel.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start command, not a test (its name keeps it out of `mvn test`):
 *
 *     mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dclick=viewId,...]
 *
 * Starts the activity that the manifest declares as MAIN/LAUNCHER, as a phone would, follows the
 * activities it starts, taps the views named in -Dclick one after another, and writes the screen
 * to target/screen.png and its visible views and texts to target/screen.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppStart {

    @Test
    fun start() {
        backend.Backend.start()
        // Frames come only as the clock moves, so an endless shimmer (kept composed while hidden) can't keep idle() busy.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.resolveActivity(launch, 0)!!.activityInfo
        launch.setClassName(info.packageName, info.name)
        var activity = follow(open(launch))
        for (name in System.getProperty("click", "").split(',').filter { it.isNotBlank() }) {
            activity.findViewById<View>(activity.resources.getIdentifier(name, "id", app.packageName))!!.performClick()
            activity = follow(activity)
        }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File("target/screen.txt").writeText(activity.javaClass.name + "\n" + dump(root, ""))
    }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity {
        val activityClass = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    /**
     * Runs the main looper through the app's delays and answers, then moves on to each activity
     * started meanwhile.
     */
    private fun follow(activity: Activity): Activity {
        var current = activity
        while (true) {
            repeat(3) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                Thread.sleep(300)
            }
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                ?: shadowOf(current).nextStartedActivity ?: return current
            if (next.component == null) return current
            current = open(next)
        }
    }

    private fun dump(view: View, indent: String): String {
        if (view.visibility != View.VISIBLE) return ""
        val id = if (view.id > 0) runCatching { "#" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = when (view) {
            is TextView -> listOfNotNull(view.text?.toString(), view.hint?.toString()).filter { it.isNotEmpty() }
            is ComposeView -> composeTexts(view)
            else -> emptyList()
        }
        val line = indent + view.javaClass.simpleName + id + (if (text.isEmpty()) "" else " " + text) + "\n"
        val children = if (view is ViewGroup && view !is ComposeView) {
            (0 until view.childCount).joinToString("") { dump(view.getChildAt(it), "$indent  ") }
        } else ""
        return line + children
    }

    private fun composeTexts(view: ComposeView): List<String> {
        val owner = view.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        collect(owner.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }
}
