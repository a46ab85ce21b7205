/*
 * Slides between contents keyed by a target value: on a target change, old and new keys are kept
 * in a state list and drawn together while one transition moves them, and the list shrinks to the
 * target once it settles.
 */
package ua.melrivel.app.compose.view.pager

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateOffset
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer

@Composable
fun <T> CrossSlide(
    targetState: T,
    modifier: Modifier = Modifier,
    animationSpec: FiniteAnimationSpec<Offset> = tween(250),
    reverseAnimation: MutableState<Boolean>,
    content: @Composable (T) -> Unit,
) {

    val currentStates =
        remember { mutableStateListOf<SlideInOutAnimationState<T>>() }

    val transitionState = remember {
        MutableTransitionState(targetState)
    }

    // Compared before the assignment below, after which both are equal.
    val targetHasChanged = targetState != transitionState.targetState

    val reverse by remember { reverseAnimation }

    val mul = if (reverse) -1 else 1

    transitionState.targetState = targetState

    val transition = updateTransition(transitionState, label = "")

    // An empty list also triggers a rebuild, so the first target gets an entry.
    if (targetHasChanged || currentStates.isEmpty()) {
        val keys: MutableList<T> = currentStates.map { it.key }.toMutableList()
        // A key already on screen is not added twice.
        if (!keys.contains(targetState)) keys.add(targetState)

        currentStates.clear()
        keys.forEach { key ->
            currentStates.add(SlideInOutAnimationState(key) {
                // The entry's own key maps to 0 and any other to 1100, so from A to B, B's offset
                // runs 1100 to 0 and A's 0 to 1100.
                val xTransition by transition.animateOffset(transitionSpec = { animationSpec }, label = "") { offset ->
                    if (offset == key) Offset(0.0f, 0.0f) else Offset(1100.0f, 1100.0f)
                }

                Box(modifier = Modifier.graphicsLayer {
                    // The target enters from +x and others leave toward -x; reverse flips both.
                    translationX = mul * (if (transition.targetState == key) xTransition.x else -xTransition.x)
                }) {
                    content(key)
                }
            })
        }
    } else if (transitionState.currentState == transitionState.targetState) {
        // Runs after the transition settles, dropping outgoing entries.
        currentStates.removeAll { it.key != transitionState.targetState }
    }

    Box(modifier = modifier) {
        currentStates.forEach { item ->
            key(item.key) {
                item.content()
            }
        }
    }
}
