/*
 * Moves the shimmer offset toward 1 in 2000 ms tweens that repeat without end, so the call
 * suspends until its coroutine is cancelled.
 */
package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal suspend fun animateSkeletonShimmer(yAnimation: Animatable<Float, AnimationVector1D>) {
    while (true) {
        // With Restart, each cycle jumps back to the value held when the call began and tweens to
        // 1 again.
        yAnimation.animateTo(
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 2000),
                    repeatMode = RepeatMode.Restart,
                ),
        )
    }
}
