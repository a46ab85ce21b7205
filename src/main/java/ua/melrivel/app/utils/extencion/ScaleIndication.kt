package ua.melrivel.app.utils.extencion

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

import kotlinx.coroutines.flow.collectLatest

object ScaleIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        // Keyed on the source, so a new source gets a fresh instance and a restarted collector.
        val instance = remember(interactionSource) { ScaleIndicationInstance() }
        LaunchedEffect(interactionSource) {
            // collectLatest cancels the running animation when the next interaction arrives, so a
            // release interrupts the press scale.
            interactionSource.interactions.collectLatest { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> instance.animateToPressed(interaction.pressPosition)
                    is PressInteraction.Release -> instance.animateToResting()
                    is PressInteraction.Cancel -> instance.animateToResting()
                }
            }
        }
        return instance
    }
}
