/*
 * Adds a click handler with ScaleIndication; composed lets each element remember its own
 * interaction source across recompositions.
 */
package ua.melrivel.app.utils.extencion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.onClick(onClick: () -> Unit): Modifier = composed {
    clickable(remember { MutableInteractionSource() }, ScaleIndication) { onClick() }
}
