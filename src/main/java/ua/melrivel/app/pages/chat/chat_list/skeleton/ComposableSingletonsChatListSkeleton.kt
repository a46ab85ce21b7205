/*
 * Draws a full-size loading placeholder for the chat list as a column of ten ChatItemShimmer rows.
 * Every row gets the same gradient brush and the same vertical-progress Animatable. Both
 * Animatables are remembered so recomposition keeps their values, and one LaunchedEffect drives
 * them from child coroutines. Because all rows read one yAnimation instance, they move in step.
 */
package ua.melrivel.app.pages.chat.chat_list.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch

internal val chatListShimmer: @Composable () -> Unit = {
    val alphaAnimation = remember {
        Animatable(0f)
    }
    val yAnimation = remember {
        // Starts at -1f so the sweep in the effect covers the range -1f to 1f.
        Animatable(-1f)
    }
    LaunchedEffect("animationKey") {
        launch {
            alphaAnimation.animateTo(
                targetValue = -1f,
            )
        }
        // A separate launch lets this loop run alongside the alpha animation instead of waiting
        // for it to finish.
        launch {
            while (true) {
                // With Restart, each 2000 ms pass goes from the start value -1f to 1f, then jumps
                // back to -1f. For example, the value is about 0f one second into a pass.
                yAnimation.animateTo(
                    targetValue = 1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 2000,
                        ),
                        repeatMode = RepeatMode.Restart,
                    ),
                )
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val shimmerColorShades = listOf(
            Color(color = 0xFFF2F5F8),
            Color(color = 0xFFE0E7EB),
            Color(color = 0xFFF2F5F8),
        )

        Brush.horizontalGradient(
            colors = shimmerColorShades,
        )
        // The light-dark-light stops put a darker band in the middle of the horizontal gradient.
        val shimmerBrush = Brush.horizontalGradient(
            colors = listOf(
                Color(color = 0xFFE0E7EB),
                Color(color = 0xFFC8D1D6),
                Color(color = 0xFFE0E7EB),
            ),
        )

        // The rows are written out one by one, so changing the row count means adding or removing
        // calls here.
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
        ChatItemShimmer(
            brush = shimmerBrush,
            yAnimation = yAnimation,
        )
    }
}
