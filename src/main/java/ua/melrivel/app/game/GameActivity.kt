/*
 * Builds a full-screen game screen entirely in code: a GameView sized to the usable window area, a
 * joystick and fire button in the bottom corners, two side indicators, a pause button and a score
 * label, all stacked in one FrameLayout. The joystick and fire button feed input into GameView,
 * and GameView reports lives, misses, score and game end back through its listener. The listener
 * is attached before the indicator and score views exist, so its callbacks use safe calls and do
 * nothing until the bind methods have created those views. The pause and end dialogs, together
 * with onPause and onResume, pause, resume or restart the GameView.
 */
package ua.melrivel.app.game

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.util.Size
import android.view.Gravity
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.setMargins

import ua.melrivel.app.R
import ua.melrivel.app.game.dialog.EndGameDialog
import ua.melrivel.app.game.dialog.GameDialogListener
import ua.melrivel.app.game.dialog.PauseDialog
import ua.melrivel.app.game.view.LifeViewLeft
import ua.melrivel.app.game.view.LifeViewRight
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class GameActivity : AppCompatActivity() {

    /**
     * Root container holding every view on the screen. The bind methods add their views to it with
     * safe calls, so they only have an effect after onCreate has assigned it.
     */
    var game: FrameLayout? = null
    private var gameView: GameView? = null
    var lifeViewRight: LifeViewRight? = null
    var missesViewLeft: LifeViewLeft? = null
    var scoreTextView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // A window feature must be requested before any content is set. Here it is requested even
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // On API 30 and newer, the playable size is the window bounds minus the navigation bar and
        // display cutout insets on each axis. These insets are counted even while the bars are
        // hidden. For example, bounds 2400 wide with a 126-pixel navigation bar on the right give
        // a width of 2274.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
            val insetsDetail = insets.getInsetsIgnoringVisibility(
                WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
            )
            val inset = insetsDetail.run { left + right }
            val vertical = insetsDetail.run { top + bottom }
            val bounds = windowMetrics.bounds

            val size = Size(bounds.width() - inset, bounds.height() - vertical)

            getStatusBarHeight()
            gameView = GameView(this, size.width, size.height)
        } else {
            // Older APIs take the raw display metrics and subtract no insets.
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)

            val heightScreen: Int = displayMetrics.heightPixels
            val widthScreen: Int = displayMetrics.widthPixels
            getStatusBarHeight()
            gameView = GameView(this, widthScreen, heightScreen)
        }

        val layoutLeft = LinearLayout(this)
        layoutLeft.orientation = LinearLayout.VERTICAL

        // One resource size is used as both the width and the height of the joystick view.
        val joysticSize = resources.getDimensionPixelSize(R.dimen.joystic_size)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        // The joystick column sits in the bottom-start corner and the fire column in the
        // bottom-end corner, each inset by the same bottom margin.
        params.gravity = Gravity.BOTTOM or Gravity.START
        params.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_20)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.margin_40)
        layoutLeft.layoutParams = params

        val imageView = ImageView(this)

        imageView.setImageResource(R.drawable.shot_button)

        // The non-null assertion holds because both branches above assign gameView before this
        // listener can run.
        imageView.setOnClickListener {
            gameView!!.shot()
        }

        val layoutRight = LinearLayout(this)
        layoutRight.orientation = LinearLayout.VERTICAL

        val paramsRight = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        paramsRight.gravity = Gravity.BOTTOM or Gravity.END
        paramsRight.bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_20)
        paramsRight.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_40)
        layoutRight.layoutParams = paramsRight

        layoutRight.addView(imageView)

        val textViewRight = TextView(this)
        textViewRight.text = "Вогонь"
        textViewRight.gravity = Gravity.CENTER_HORIZONTAL
        textViewRight.setTextColor(ContextCompat.getColor(this, R.color.game_text_color))
        layoutRight.addView(textViewRight)

        val joystic = JoystickView(this)
        val paramsJoystic = FrameLayout.LayoutParams(
            joysticSize, joysticSize)
        paramsJoystic.setMargins(resources.getDimensionPixelSize(R.dimen.margin_5))
        paramsJoystic.gravity = Gravity.CENTER_HORIZONTAL
        joystic.layoutParams = paramsJoystic
        joystic.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.joystick))
        joystic.setButtonSizeRatio(0.45f)
        joystic.setBackgroundResource(R.drawable.ic_joystic_background)
        joystic.setOnMoveListener(object : JoystickView.OnMoveListener {
            override fun onMove(angle: Int, strength: Int) {
                // Subtracting 50 centres each axis, so a reading of 50 gives no movement. Dividing
                // by 1.5 and truncating scales the step. For example, normalizedX 80 gives 30 and
                // then 20, and 20 gives -30 and then -20. The angle and strength arguments are
                // ignored.
                val directionX = joystic.normalizedX - 50
                val directionY = joystic.normalizedY - 50
                gameView?.movePlayer((directionX / 1.5).toInt(), (directionY / 1.5).toInt())

                // Logs the centred offsets on every move event.
                Log.d("AAA", "$directionX $directionY")
            }
        })

        // The listener callbacks can arrive from outside the UI thread, so the view updates are
        // posted with runOnUiThread.
        gameView?.gameListener = (object  : GameView.GameListener {
                override fun onLiveChange(live: Int) {
                    runOnUiThread {
                        // The position index is 10 minus the life count: 1 maps to POS_9 and 9
                        // maps to POS_1. A value of 0 or above 9 leaves the indicator unchanged.
                        // The indicator starts, and is reset, at POS_0.
                        when (live) {
                            1 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_9)
                            2 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_8)
                            3 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_7)
                            4 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_6)
                            5 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_5)
                            6 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_4)
                            7 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_3)
                            8 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_2)
                            9 -> lifeViewRight?.updatePosition(LifeViewRight.Position.POS_1)
                        }
                    }
                }
                // Shows the raw score number, replacing the initial "0".
                override fun onScoreChange(score: Int) {
                    runOnUiThread {
                        scoreTextView?.text = "$score"
                    }
                }
                override fun onCountMissesChange(misses: Int) {
                    runOnUiThread {
                        // The position index is 9 minus the miss count. For example, 3 misses map
                        // to POS_6. A count of 0 or above 9 changes nothing. The start and reset
                        // state is POS_9.
                        when (misses) {
                            1 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_8)
                            2 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_7)
                            3 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_6)
                            4 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_5)
                            5 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_4)
                            6 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_3)
                            7 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_2)
                            8 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_1)
                            9 -> missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_0)
                        }
                    }
                }

                // The end dialog receives the final score under the key "score". It uses the same
                // fragment tag as the pause dialog.
                override fun onEndGame(score: Int) {
                    val dialog = EndGameDialog()

                    val args = Bundle()
                    args.putInt("score", score)
                    dialog.arguments = args
                    dialog.dialogListener = (object : GameDialogListener {
                        // Restarts the game, then puts the score, misses and lives displays back
                        // to the values the bind methods set at startup.
                        override fun startGame() {
                            gameView?.restartGame()
                            scoreTextView?.text = "0"
                            missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_9)
                            lifeViewRight?.updatePosition(LifeViewRight.Position.POS_0)
                        }

                        override fun exit() {
                        }
                    })
                    dialog.show(supportFragmentManager, "PauseDialog")
                }
            })

        layoutLeft.addView(joystic)
        val textView = TextView(this)
        textView.text = "Рух"
        textView.gravity = Gravity.CENTER_HORIZONTAL
        textView.setTextColor(ContextCompat.getColor(this, R.color.game_text_color))
        layoutLeft.addView(textView)

        // Children of a FrameLayout are drawn in the order added, so the game view goes first and
        // every control and indicator is layered above it. The bind calls must come after this
        // line because they add to game.
        game = FrameLayout(this).apply { addView(gameView) }
        game?.addView(layoutLeft)
        game?.addView(layoutRight)
        bindLifeView()
        bindMisEnemy()
        bindPauseButton()
        bindScoreText()
        // Content is set only once the whole view tree has been assembled.
        setContentView(game)
    }

    /**
     * Places the lives indicator vertically centred against the end edge and starts it at POS_0,
     * the same state the restart path restores.
     */
    private fun bindLifeView() {


        lifeViewRight = LifeViewRight(this)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL or Gravity.END
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_20)
        lifeViewRight?.layoutParams = params
        game?.addView(lifeViewRight)
        lifeViewRight?.updatePosition(LifeViewRight.Position.POS_0)
    }

    /**
     * Gravity gives no horizontal side here, so the misses indicator sits on the start edge,
     * vertically centred and inset by the start margin. It begins at POS_9.
     */
    private fun bindMisEnemy() {
        missesViewLeft = LifeViewLeft(this)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER_VERTICAL
        params.marginStart = resources.getDimensionPixelSize(R.dimen.margin_20)
        missesViewLeft?.layoutParams = params
        game?.addView(missesViewLeft)
        missesViewLeft?.updatePosition(LifeViewLeft.Position.POS_9)
    }

    /**
     * Places the pause button in the top-start corner, inset by the same margin on both axes.
     */
    private fun bindPauseButton() {
        val pauseButton = ImageView(this)
        pauseButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause))
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.margin_20)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.margin_20)
        pauseButton.layoutParams = params
        game?.addView(pauseButton)
        pauseButton.setSingleOnClickListener {

            // Each tap logs an analytics event tagged with the current game id, then pauses the
            // game before showing the dialog. The dialog's startGame callback resumes play.
            Analytics(this)
                .firebaseBundle(
                    "game_exit",
                    "game_exit",
                    "cross",
                    arrayOf("gameId" to StartGameActivity.gameId)
                )
            gameView?.pause()
            val dialog = PauseDialog()
            dialog.dialogListener = (object : GameDialogListener {
                override fun startGame() {
                    gameView?.resume()
                }

                override fun exit() {
                }
            })
            dialog.show(supportFragmentManager, "PauseDialog")
        }
    }

    /**
     * Places the score label in the top-end corner with even padding and a background, starting at
     * "0".
     */
    private fun bindScoreText() {
        scoreTextView = TextView(this)
        scoreTextView?.text = "0"
        scoreTextView?.setTextColor(ContextCompat.getColor(this, R.color.white))
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.margin_20)
        params.topMargin = resources.getDimensionPixelSize(R.dimen.margin_20)
        params.gravity = Gravity.END

        val padding = resources.getDimensionPixelSize(R.dimen.margin_10)
        scoreTextView?.setPadding(padding, padding, padding, padding)
        scoreTextView?.background = ContextCompat
            .getDrawable(this, R.drawable.gray_50_game_background_r4)
        scoreTextView?.layoutParams = params
        game?.addView(scoreTextView)
    }

    /**
     * Looks up the platform status bar dimension by name. It returns 0 when the resource is not
     * found, because getIdentifier then yields 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * Pauses the game whenever the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        gameView?.pause()
    }

    /**
     * Resumes the game and logs a screen view keyed by the current game id each time the activity
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        gameView?.resume()
        Analytics(this).screen("game/${StartGameActivity.gameId}")
    }
}
