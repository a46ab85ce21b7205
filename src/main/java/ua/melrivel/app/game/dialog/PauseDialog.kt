/*
 * Shows a full-screen pause screen with two buttons. Continue dismisses the dialog and hands
 * control back through dialogListener; exit logs an analytics event and closes the hosting
 * activity.
 */
package ua.melrivel.app.game.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import ua.melrivel.app.R
import ua.melrivel.app.game.StartGameActivity
import ua.melrivel.app.promote.Analytics
import ua.melrivel.app.utils.extencion.setSingleOnClickListener

class PauseDialog : DialogFragment() {

    companion object {
        const val TAG = "PauseDialog"
    }

    /**
     * Assigned by the caller; when it is null, continue only dismisses the dialog.
     */
    var dialogListener: GameDialogListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.game_pause_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style applies before the dialog is built, giving a full-screen
        // window with no title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_NoTitleBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Buttons are wired here because view is non-null only after onCreateView returns.
        init()
    }

    private fun init() {
        view?.findViewById<TextView>(R.id.continueButton)?.setSingleOnClickListener {
            dismiss()
            dialogListener?.startGame()
        }
        view?.findViewById<TextView>(R.id.exitButton)?.setSingleOnClickListener {
            // Skipped when activity is null; the event carries the current
            // StartGameActivity.gameId.
            activity?.let { Analytics(it).firebaseBundle("game_exit", "game_exit", "pause", Pair("gameId", StartGameActivity.gameId)) }
            dismiss()
            activity?.finish()
        }
    }

}
