package ua.melrivel.app.game

import android.content.Context
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ua.melrivel.app.R

@RunWith(RobolectricTestRunner::class)
class GameJobTest {

    /** J63: the start screen shows the best score kept on the device, and "play" starts the game. */
    @Test
    fun startScreenShowsBestScoreAndStartsGame() {
        RuntimeEnvironment.getApplication().getSharedPreferences("ZKILLER", Context.MODE_PRIVATE).edit().putInt("bestScore", 42).commit()
        val start = Robolectric.buildActivity(StartGameActivity::class.java).setup().get()

        assertEquals("42", start.findViewById<TextView>(R.id.bestScoreTextView).text.toString())
        start.findViewById<View>(R.id.startButton).performClick()
        assertEquals(GameActivity::class.java.name, shadowOf(start).nextStartedActivity.component!!.className)
    }

    /** Before any score is saved the start screen shows no best result. */
    @Test
    fun noSavedScoreHidesBestResult() {
        val start = Robolectric.buildActivity(StartGameActivity::class.java).setup().get()

        assertEquals(View.GONE, start.findViewById<View>(R.id.bestResultContainer).visibility)
    }
}
