/*
 * Draws a loading placeholder for the notifications page: one wide header bar, then five groups of
 * three shorter bars, all drawn with the shared Shimmer composable. NotificationSkeleton creates
 * one gradient brush and one Animatable and passes both to every bar, so all bars read the same
 * animated value and move in step. A LaunchedEffect starts the animation once, and it runs for as
 * long as the skeleton stays in composition.
 */
package ua.melrivel.app.pages.notifications.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.melrivel.app.compose.view.skeleton.Shimmer

@Composable
fun NotificationSkeleton() {
    // Because this key never changes, recomposition does not restart the LaunchedEffect below. It
    // starts when the skeleton enters composition and is cancelled when it leaves.
    val animationKey = "animationKey"

    Surface(
        modifier = Modifier
            .fillMaxSize()
    ) {
        val alphaAnimation = remember { Animatable(0f) }
        // remember keeps the same Animatable across recompositions, so the sweep carries on
        // instead of resetting to -1 each time.
        val yAnimation = remember { Animatable(-1f) }

        LaunchedEffect(animationKey) {
            launch {
                alphaAnimation.animateTo(-1f)
            }
            // Each cycle moves yAnimation from -1 to 1 over 2000 ms. RepeatMode.Restart then snaps
            // it back to -1 and the cycle starts again.
            launch {
                while (true) {
                    yAnimation.animateTo(
                        1f, infiniteRepeatable(
                            animation = tween(2000),
                            repeatMode = RepeatMode.Restart
                        )
                    )
                }
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
        ) {

            // The two outer stops are equal, so the gradient is symmetric about its middle stop.
            val brush = Brush.horizontalGradient(
                listOf(
                    Color(0xFFF2F5F8),
                    Color(0xFFE0E7EB),
                    Color(0xFFF2F5F8)
                )
            )

            // This is the header bar. Its 130 dp end padding keeps it short of full width, and 20
            // dp of space sits below it before the first group.
            Shimmer(
                modifier = Modifier
                    .padding(end = 130.dp, bottom = 20.dp)
                    .fillMaxWidth()
                    .height(30.dp),
                brush = brush,
                angle = yAnimation,
                elementsColor = Color(0xFFF2F5F8)
            )
            // These five identical groups stand in for a list of notifications. Add or remove
            // calls to change the number of rows.
            ShimmerNotification(brush = brush, yAnimation = yAnimation)
            ShimmerNotification(brush = brush, yAnimation = yAnimation)
            ShimmerNotification(brush = brush, yAnimation = yAnimation)
            ShimmerNotification(brush = brush, yAnimation = yAnimation)
            ShimmerNotification(brush = brush, yAnimation = yAnimation)
        }
    }
}

/**
 * Emits three sibling bars, 280, 250 and 220 dp wide, each 20 dp tall with 20 dp above. The last
 * bar also has 20 dp below it to set groups apart. Their stacking comes from the caller's layout,
 * here the Column.
 */
@Composable
private fun ShimmerNotification(brush: Brush, yAnimation: Animatable<Float, AnimationVector1D>) {
    Shimmer(
        modifier = Modifier
            .padding(top = 20.dp)
            .width(280.dp)
            .height(20.dp),
        brush = brush,
        angle = yAnimation,
        elementsColor = Color(0xFFF2F5F8)
    )

    Shimmer(
        modifier = Modifier
            .padding(top = 20.dp)
            .width(250.dp)
            .height(20.dp),
        brush = brush,
        angle = yAnimation,
        elementsColor = Color(0xFFF2F5F8)
    )

    Shimmer(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 20.dp)
            .width(220.dp)
            .height(20.dp),
        brush = brush,
        angle = yAnimation,
        elementsColor = Color(0xFFF2F5F8)
    )
}
