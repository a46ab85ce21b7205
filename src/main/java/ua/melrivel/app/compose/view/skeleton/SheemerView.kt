/*
 * Draws a rounded placeholder row whose inner column is painted with the given brush and slid
 * sideways to make a moving highlight. The sideways shift is the animated value multiplied by the
 * column's own width, which is measured after layout and kept in remembered state. Because that
 * state starts at zero, the first frame is drawn without a shift. Once the column is positioned,
 * the measured width is stored and triggers a recomposition that applies the real shift. The outer
 * row's clip hides any part of the highlight that slides past its rounded edges.
 */
package ua.melrivel.app.compose.view.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors

/**
 * The screens also name the animation brushYOffset or angle, the fill color or elementsColor and
 * the corner radius cornerRadius; each alias defaults to the one before it, and the last is used.
 * Without an animation the highlight stands still.
 */
@Composable
fun Shimmer(
    modifier: Modifier = Modifier,
    brush: Brush,
    yAnimation: Animatable<Float, AnimationVector1D>? = null,
    background: Color = MelrivelColors.skeletonBackground,
    radius: Dp = 5.dp,
    brushYOffset: Animatable<Float, AnimationVector1D>? = yAnimation,
    angle: Animatable<Float, AnimationVector1D>? = brushYOffset,
    color: Color = background,
    elementsColor: Color = color,
    cornerRadius: Dp = radius,
) {
    // Reading the Animatable's value during composition makes each animation frame recompose this
    // function.
    val offset = angle?.value ?: 0f
    val background = elementsColor
    val radius = cornerRadius
    val localDensity = LocalDensity.current

    // Holds the column's measured width in dp, despite its name, and stays 0.dp until the first
    // layout pass reports a size.
    val columnHeightDp = remember {
        mutableStateOf(0.dp)
    }

    // The background is drawn before the clip, and the clip also bounds the children, so the
    // shifted column is cut off at the row's rounded edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                background,
                shape = RoundedCornerShape(radius)
            ).clip(
                shape = RoundedCornerShape(radius)
            ),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        // For example, an animation value of 0.5 and a measured width of 200dp shift the column
        // 100dp right, and negative values shift it left.
        Column(
            modifier = Modifier
                // Shifts the highlight horizontally by the animated fraction of its measured width
                .offset(x = (offset * columnHeightDp.value.value).dp, y = 0.dp)
                .fillMaxSize()
                .height(30.dp)
                .background(brush)
                .onGloballyPositioned { coordinates ->
                    columnHeightDp.value = with(localDensity) {
                        // The state changes only when the width changes, because an equal Dp write
                        // leaves the state as it was, so repeated layout passes do not loop.
                        coordinates.size.width.toDp()
                    }
                },
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {

        }
    }
}
