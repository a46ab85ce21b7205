package ua.melrivel.app.settings

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertTrue
import ua.melrivel.app.JobTests

/** Taps and typing on a Compose page. Its sheets are found by what they show, not by where they lie on screen. */
internal object ComposeSteps {

    private fun root(activity: Activity): SemanticsNode {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } }.orEmpty())
        val compose = views(activity.window.decorView).filterIsInstance<ComposeView>().first()
        return (compose.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::all)

    private fun says(n: SemanticsNode, text: String) =
        all(n).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    /**
     * The innermost node with [action] that shows [text] (any such node when null), in the first part of the screen
     * (the page, then its sheets) that also shows each of [inside].
     */
    private fun <T> find(activity: Activity, action: SemanticsPropertyKey<T>, text: String?, inside: Array<out String>): T {
        fun match() = root(activity).children.filter { p -> inside.all { says(p, it) } }.firstNotNullOfOrNull { p ->
            all(p).filter { it.config.getOrNull(action) != null && (text == null || says(it, text)) }.let { if (text == null) it.firstOrNull() else it.lastOrNull() }
        }
        assertTrue("'$text' not found", JobTests.waitFor { match() != null })
        return match()!!.config[action]
    }

    fun tap(activity: Activity, text: String, vararg inside: String) {
        find(activity, SemanticsActions.OnClick, text, inside).action!!.invoke()
        JobTests.waitFor(1) { false }
    }

    /** Types [value] into the field labelled [label], or into the first field when [label] is null. */
    fun type(activity: Activity, label: String?, value: String, vararg inside: String) {
        find(activity, SemanticsActions.SetText, label, inside).action!!.invoke(AnnotatedString(value))
        JobTests.waitFor(1) { false }
    }
}
