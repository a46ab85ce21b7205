/*
 * Callbacks for the end dialog; its restart button calls startGame.
 */
package ua.melrivel.app.game.dialog

interface GameDialogListener {

    fun startGame()

    fun exit()

}
