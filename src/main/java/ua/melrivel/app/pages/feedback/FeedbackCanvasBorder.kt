/*
 * Draws a rounded-rectangle border filling the whole draw scope in colorControlNormal, using the
 * stroke given at construction.
 */
package ua.melrivel.app.pages.feedback

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

import ua.melrivel.app.compose.MelrivelColors

/** Скруглённая рамка цвета colorControlNormal. */
class FeedbackCanvasBorder(private val stroke: Stroke) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        canvas.drawRoundRect(color = MelrivelColors.colorControlNormal, style = stroke)
    }
}
