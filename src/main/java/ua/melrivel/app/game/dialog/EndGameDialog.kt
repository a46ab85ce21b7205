/*
 * Shows a fullscreen dialog when a round ends and reads that round's score from arguments under
 * SCORE_KEY. init compares the score with the saved best, stores a new best when the score
 * qualifies and chooses which result container to show. It then wires the restart and exit buttons
 * and logs a game_end event. Restart sets a new shared gameId, calls dialogListener.startGame and
 * dismisses the dialog. Exit dismisses the dialog and finishes the host activity. If the caller
 * never sets dialogListener, restart only dismisses.
 */
package ua.melrivel.app.game.dialog

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import kotlin.random.Random
import ua.melrivel.app.R
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class EndGameDialog : DialogFragment() {

    var dialogListener: GameDialogListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Makes the window background transparent so the inflated layout draws its own edges.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return inflater.inflate(R.layout.game_end_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        activity?.let { Analytics(it).screen("game_end/${StartGameActivity.gameId}") }
    }

    private fun init() {
        val ctx = context
        val root = view
        val sharedPreferences = ctx?.getSharedPreferences("ZKILLER", Context.MODE_PRIVATE)
        val bestScore = sharedPreferences?.getInt("bestScore", 0)
        val score = arguments?.getInt(SCORE_KEY)
        // Missing values count as 0. A saved best of 10 with a score of 7 keeps the best and shows
        // both numbers, and a tie at 10 and 10 also stays here. A saved 10 with a score of 12, or
        // a saved 0 with a score of 5, goes to the else branch.
        if ((bestScore ?: 0) > 0 && (bestScore ?: 0) >= (score ?: 0)) {
            val containerScore: LinearLayout? = root?.findViewById(R.id.resultContainer)
            containerScore?.visibility = View.VISIBLE
            val containerBestScore: LinearLayout? = root?.findViewById(R.id.bestResultContainer)
            containerBestScore?.visibility = View.GONE

            val bestScoreTextView: TextView? = root?.findViewById(R.id.bestScoreTextView)
            bestScoreTextView?.text = bestScore.toString()

            val scoreTextView: TextView? = root?.findViewById(R.id.scoreTextView)
            scoreTextView?.text = score.toString()
        } else {
            // Stores this round's score as the new best; apply writes it asynchronously.
            sharedPreferences?.edit()?.putInt("bestScore", score ?: 0)?.apply()

            val containerScore: LinearLayout? = root?.findViewById(R.id.resultContainer)
            containerScore?.visibility = View.GONE

            val containerBestScore: LinearLayout? = root?.findViewById(R.id.bestResultContainer)
            containerBestScore?.visibility = View.VISIBLE

            val bestScoreTextView: TextView? = root?.findViewById(R.id.bestScoreBestResultTextView)
            bestScoreTextView?.text = score.toString()
        }

        root?.findViewById<TextView?>(R.id.restartButton)?.setSingleOnClickListener {
            activity?.let {
                // Sets a new id in 500000..549999 before logging, so the restart events and the
                // next round share it.
                StartGameActivity.gameId = (500000 + Random.nextInt(50000)).toString()
                Analytics(it).firebaseBundle(
                    "game_restart",
                    "game_restart",
                    "",
                    "gameId" to StartGameActivity.gameId
                )
                Analytics(it).screen("game/${StartGameActivity.gameId}")
            }
            dialogListener?.startGame()
            dismiss()
        }

        root?.findViewById<TextView?>(R.id.exitButton)?.setSingleOnClickListener {
            activity?.let {
                Analytics(it).firebaseBundle(
                    "game_exit",
                    "game_exit",
                    "end",
                    "gameId" to StartGameActivity.gameId
                )
            }
            // Dismisses the dialog first, then finishes the host activity behind it.
            dismiss()
            activity?.finish()
        }

        activity?.let {
            Analytics(it).firebaseBundle(
                "game_end",
                "game_end",
                "end",
                score.toString(),
                if (bestScore == 0) {
                    score.toString()
                } else {
                    bestScore.toString()
                },
                "",
                "gameId" to StartGameActivity.gameId
            )
        }
    }

    companion object {
        const val SCORE_KEY = "score"
    }
}
