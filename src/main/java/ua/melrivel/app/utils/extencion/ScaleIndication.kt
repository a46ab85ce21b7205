/*
 * A single shared click-indication factory. Each create call builds a fresh node; once that node
 * is attached, it launches a coroutine in the node's own scope. The coroutine maps press, release
 * and cancel events from the element's interaction source to the node's animations.
 */
package ua.melrivel.app.utils.extencion

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.node.DelegatableNode

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

object ScaleIndication : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        // One node per clickable element, so each element collects its own source.
        val instance = ScaleIndicationInstance()
        instance.onAttached = {
            instance.coroutineScope.launch {
                // collectLatest cancels a still-running handler when a newer interaction arrives,
                // so a release can cut a press animation short.
                interactionSource.interactions.collectLatest { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> instance.animateToPressed(interaction.pressPosition)
                        is PressInteraction.Release -> instance.animateToResting()
                        is PressInteraction.Cancel -> instance.animateToResting()
                    }
                }
            }
        }
        return instance
    }

    override fun hashCode(): Int = -1

    override fun equals(other: Any?) = other === this
}
