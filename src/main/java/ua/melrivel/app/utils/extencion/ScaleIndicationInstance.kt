/*
 * Holds a scale value that outside suspend calls animate. animateToPressed records the pivot and
 * springs to 0.95, and animateToResting springs back to 1. draw reads the current value on every
 * frame.
 */
package ua.melrivel.app.utils.extencion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DrawModifierNode

/**
 * ScaleIndication's node: draws its element shrunk towards the press position while pressed and
 * springs back to full size on release.
 */
class ScaleIndicationInstance : Modifier.Node(), DrawModifierNode {
    /**
     * Runs when the node is attached; the owning code sets it.
     */
    internal var onAttached: () -> Unit = {}
    private var pressPosition = Offset.Zero
    private val scale = Animatable(1f)

    override fun onAttach() = onAttached()

    suspend fun animateToPressed(pressPosition: Offset) {
        this.pressPosition = pressPosition
        // 0.95 makes the element 5% smaller. The point under the press stays fixed while
        // everything else moves toward it.
        scale.animateTo(0.95f, spring())
    }

    suspend fun animateToResting() {
        scale.animateTo(1f, spring())
    }

    override fun ContentDrawScope.draw() {
        // Reading scale.value during drawing makes each animation frame redraw the element.
        scale(scale = scale.value, pivot = pressPosition) {
            this@draw.drawContent()
        }
    }
}
