/*
 * Runs the game's start screen. onCreate goes fullscreen, wires the play and exit buttons, shows
 * the best score saved in the "ZKILLER" preferences and sets a new gameId. Play logs an analytics
 * event with that id and opens GameActivity; exit logs an event and finishes. gameId lives in the
 * companion, so EndGameDialog reads it and replaces it on restart.
 */
package ua.melrivel.app.game

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import kotlin.random.Random
import ua.melrivel.app.R
import ua.melrivel.app.promote.Analytics

class StartGameActivity : Activity(), View.OnClickListener {

    private var buttonPlay: TextView? = null
    private var exitButton: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        setContentView(R.layout.start_game_activity)
        buttonPlay = findViewById<View>(R.id.startButton) as TextView
        exitButton = findViewById<View>(R.id.exitButton) as View
        exitButton?.setOnClickListener(this)
        buttonPlay?.setOnClickListener(this)
        val sharedPreferences = getSharedPreferences("ZKILLER", Context.MODE_PRIVATE)
        // EndGameDialog writes this same key. With nothing saved it reads 0, and the else branch
        // hides the best-score container.
        val bestScore = sharedPreferences?.getInt("bestScore", 0) ?: 0
        if (bestScore > 0) {
            val bestContainer: LinearLayout? = findViewById(R.id.bestResultContainer)
            bestContainer?.visibility = View.VISIBLE
            val bestScoreTextView: TextView? = findViewById(R.id.bestScoreTextView)
            bestScoreTextView?.text = bestScore.toString()
        } else {
            val bestContainer: LinearLayout? = findViewById(R.id.bestResultContainer)
            bestContainer?.visibility = View.GONE
        }
        // Sets an id in the range 500000..549999.
        gameId = (500000 + Random.nextInt(50000)).toString()
    }

    override fun onResume() {
        super.onResume()
        Analytics(this).screen("game_start")
    }

    override fun onClick(v: View) {
        // Compares view identity, because both buttons share this one handler.
        if (v == buttonPlay) {
            Analytics(this).firebaseBundle("game_start", "game_start", "start", "gameId" to gameId)
            startActivity(Intent(this, GameActivity::class.java))
        }
        if (v == exitButton) {
            Analytics(this).firebaseBundle("game_exit", "game_exit", "start")
            finish()
        }
    }

    companion object {

        var gameId = ""
    }
}
