package ua.melrivel.app.game

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import java.time.Duration
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSurface
import ua.melrivel.app.R
import ua.melrivel.app.game.dialog.EndGameDialog
import ua.melrivel.app.game.dialog.PauseDialog

@RunWith(RobolectricTestRunner::class)
class GameJobTest {

    /**
     * Start opens the game, whose thread draws frames; steering under an enemy and firing hits it and the
     * score rises; pause shows the pause dialog and stops the game, continue resumes it; nine enemies let past end
     * the game, the end dialog shows the score, and the start screen opened next shows it as the best score.
     */
    @Test
    fun playsUntilNineMissesAndKeepsTheBestScore() {
        val start = Robolectric.buildActivity(StartGameActivity::class.java).setup().get()
        start.findViewById<View>(R.id.startButton).performClick()
        val activity = Robolectric.buildActivity(GameActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val root = activity.game!!
        val game = root.getChildAt(0) as GameView
        var frames = 0
        Shadow.extract<ShadowSurface>(game.holder.surface).surfaceTexture.setOnFrameAvailableListener { frames++ }
        val joystick = control(root, "Рух") as JoystickView
        val fire = control(root, "Вогонь")
        val pause = (0 until root.childCount).map(root::getChildAt).single { it is ImageView }
        // What the player sees on screen: the falling enemy and the own ship.
        val enemy = part<Enemy>(game, "enemies")
        val ship = part<Player>(game, "player")
        fun steer(speed: Int) {
            val centre = joystick.width / 2f
            val action = if (speed == 0) MotionEvent.ACTION_UP else MotionEvent.ACTION_DOWN
            joystick.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, centre + speed, centre, 0))
        }
        assertTrue("no frames drawn", play(10) { frames > 10 })

        var firedAt = 0L
        assertTrue("no enemy hit", play(60) {
            val off = enemy.x + enemy.width / 2 - (ship.x + ship.bitmap.width / 2)
            steer(if (abs(off) < 10) 0 else (off / 3).coerceIn(-33, 33))
            val now = System.currentTimeMillis()
            if (abs(off) < 30 && enemy.y >= 0 && enemy.y + enemy.height < ship.y && now - firedAt > 100) {
                fire.performClick()
                firedAt = now
            }
            game.score > 0
        })
        steer(0)
        assertTrue("score not shown", play(5) { activity.scoreTextView!!.text.toString() == game.score.toString() })

        pause.performClick()
        play(1) { false }
        val paused = activity.supportFragmentManager.findFragmentByTag("PauseDialog") as PauseDialog
        assertTrue(paused.dialog!!.isShowing)
        val framesWhenPaused = frames
        val enemyY = enemy.y
        play(1) { false }
        assertFalse(game.playing)
        assertEquals(framesWhenPaused, frames)
        assertEquals(enemyY, enemy.y)
        paused.requireView().findViewById<View>(R.id.continueButton).performClick()
        assertTrue("the game did not go on", play(10) { frames > framesWhenPaused + 10 && enemy.y != enemyY })

        // Keep the ship at the far side from each enemy, so that every one goes past.
        assertTrue("the game did not end", play(90) {
            steer(if (enemy.x + enemy.width / 2 < game.screenX / 2) 45 else -45)
            activity.supportFragmentManager.findFragmentByTag("PauseDialog") is EndGameDialog
        })
        steer(0)
        play(1) { false }
        assertEquals(9, game.countMisses)
        val end = (activity.supportFragmentManager.findFragmentByTag("PauseDialog") as EndGameDialog).requireView()
        assertEquals(View.VISIBLE, end.findViewById<View>(R.id.bestResultContainer).visibility)
        assertEquals(View.GONE, end.findViewById<View>(R.id.resultContainer).visibility)
        assertEquals(game.score.toString(), end.findViewById<TextView>(R.id.bestScoreBestResultTextView).text.toString())
        end.findViewById<View>(R.id.exitButton).performClick()
        assertTrue(activity.isFinishing)

        val next = Robolectric.buildActivity(StartGameActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.bestResultContainer).visibility)
        assertEquals(game.score.toString(), next.findViewById<TextView>(R.id.bestScoreTextView).text.toString())
    }

    /** Before any score is saved the start screen shows no best result. */
    @Test
    fun noSavedScoreHidesBestResult() {
        val start = Robolectric.buildActivity(StartGameActivity::class.java).setup().get()

        assertEquals(View.GONE, start.findViewById<View>(R.id.bestResultContainer).visibility)
    }

    /**
     * Lets the game's thread run (about 58 frames a second) and looks at the screen every few milliseconds, the
     * main looper and its clock moving a frame's time each look, until [look] returns true or [seconds] pass.
     */
    private fun play(seconds: Long, look: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17))
            if (look()) return true
            Thread.sleep(3)
        }
        return false
    }

    /** The control shown above the given caption. */
    private fun control(root: ViewGroup, caption: String): View {
        fun all(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()
        return (all(root).single { it is TextView && it.text == caption }.parent as ViewGroup).getChildAt(0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> part(game: GameView, name: String): T =
        GameView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(game) as T
}
