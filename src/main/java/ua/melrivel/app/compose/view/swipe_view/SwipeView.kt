/*
 * Shows a card that the user can drag sideways to reveal an action card behind it; when the drag
 * settles on a side, the card slides back to the centre and that side's callback fires. A
 * swipeable state holds the position against anchors at zero and at plus or minus the screen
 * width, and a side gets an anchor only when it has a card. The main card's offset is clamped on
 * the same rule. The sign of the offset picks which action card the backing surface draws. The
 * swipeEnabled flag blocks dragging, and stops the reset from starting twice, while the card is
 * returning.
 */
package ua.melrivel.app.compose.view.swipe_view

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Surface
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.material.ThresholdConfig
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The newer parameter names default to the older ones, so callers may pass either set.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
fun SwipeableActionCard(
    mainCard: @Composable () -> Unit = {},
    modifier: Modifier = Modifier,
    leftSwipeCard: @Composable (() -> Unit)? = null,
    rightSwipeCard: @Composable (() -> Unit)? = null,
    leftSwiped: (() -> Unit)? = null,
    rightSwiped: (() -> Unit)? = null,
    animationSpec: AnimationSpec<Float> = tween(250),
    thresholds: (SwipeCardState, SwipeCardState) -> ThresholdConfig = { _, _ -> FractionalThreshold(0.6F) },
    velocityThreshold: Dp = 125.dp,
    // VacancyItemView names the cards and actions by the side the swipe goes to: the main card
    // content, the start (left) and end (right) cards and actions.
    content: @Composable () -> Unit = mainCard,
    startActionIcon: @Composable (() -> Unit)? = leftSwipeCard,
    endActionIcon: @Composable (() -> Unit)? = rightSwipeCard,
    startAction: (() -> Unit)? = leftSwiped,
    endAction: (() -> Unit)? = rightSwiped,
) {
    // Only the newer names are read from here on, so if a caller passes both names for one slot,
    // the newer one wins.
    val mainCard = content
    val leftSwipeCard = startActionIcon
    val rightSwipeCard = endActionIcon
    val leftSwiped = startAction
    val rightSwiped = endAction
    ConstraintLayout(
        modifier = modifier,
        content = {
            val (mainCardRef, swipeCardRef) = createRefs()

            val state = rememberSwipeableState(SwipeCardState.DEFAULT, animationSpec)
            val coroutineScope = rememberCoroutineScope()
            val swipeLeftCardVisible = remember { mutableStateOf(true) }
            val swipeEnabled = remember { mutableStateOf(true) }
            val screenWidthPx = with(LocalDensity.current) {
                // Anchors sit a full screen width away, so a settled swipe moves the card fully
                // off screen; for example, 360dp at density 2.75 gives 990 px.
                LocalConfiguration.current.screenWidthDp.dp.toPx()
            }

            // Swipe anchors: a side only gets an anchor when it has a card
            val map = hashMapOf(
                Pair(0F, SwipeCardState.DEFAULT),
            )
            if (leftSwipeCard != null) map[-screenWidthPx] = SwipeCardState.LEFT
            if (rightSwipeCard != null) map[screenWidthPx] = SwipeCardState.RIGHT

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(swipeCardRef) {
                        // This surface shows leftSwipeCard while the offset is zero or negative
                        // and rightSwipeCard while it is positive, read from swipeLeftCardVisible,
                        // which the main card's content updates each time it recomposes; a null
                        // card leaves it empty.
                        top.linkTo(mainCardRef.top)
                        bottom.linkTo(mainCardRef.bottom)
                        // It stretches to the main card's height, so the action card fills exactly
                        // the area the main card slides away from.
                        height = Dimension.fillToConstraints
                    },
                color = Color.Transparent,
                content = (if (swipeLeftCardVisible.value) leftSwipeCard else rightSwipeCard)
                    ?: {}
            )

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset {
                        var offsetX = state.offset.value
                            .roundToInt()
                        // A side with no card is clamped to zero offset, so the card never visibly
                        // moves toward it even while being dragged.
                        if (offsetX < 0 && (leftSwipeCard == null)) offsetX =
                            0
                        if (offsetX > 0 && (rightSwipeCard == null)) offsetX =
                            0
                        IntOffset(offsetX, 0)
                    }
                    .swipeable(
                        state,
                        map,
                        Orientation.Horizontal,
                        enabled = swipeEnabled.value,
                        thresholds = thresholds,
                        velocityThreshold = velocityThreshold
                    )
                    .constrainAs(mainCardRef) {
                        // The main card follows the parent's top and bottom, and the backing
                        // surface then copies its height.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
                color = Color.Transparent,
                content = {
                    if (state.currentValue == SwipeCardState.LEFT && !state.isAnimationRunning && swipeEnabled.value) {
                        // Once the card settles on the left anchor, it is animated back to the
                        // centre and only then is leftSwiped called, so the callback runs with the
                        // card at rest.
                        // Swiping stays off during the return animation so a new drag cannot
                        // interrupt it or settle on another anchor.
                        swipeEnabled.value = false
                        // animateTo suspends, so the return runs in a coroutine; the flag set just
                        // above stops later recompositions from starting it again while it runs.
                        coroutineScope.launch {
                            state.animateTo(SwipeCardState.DEFAULT)
                            swipeEnabled.value = true
                            // The callback runs only after the return animation completes and
                            // dragging is turned back on.
                            leftSwiped?.invoke()
                        }
                    } else if (state.currentValue == SwipeCardState.RIGHT && !state.isAnimationRunning && swipeEnabled.value) {
                        // The right side follows the same order as the left: block swiping, return
                        // to the centre, re-enable swiping, then call rightSwiped.
                        swipeEnabled.value = false
                        coroutineScope.launch {
                            state.animateTo(SwipeCardState.DEFAULT)
                            swipeEnabled.value = true
                            rightSwiped?.invoke()
                        }
                    }
                    swipeLeftCardVisible.value = state.offset.value <= 0F
                    mainCard()
                }
            )
        })
}
