/*
 * Launches two independent coroutines in the caller's scope: a single alpha animation to -1 with
 * the default spec, and an endless vertical sweep. Both stop when that scope is cancelled.
 */
package ua.melrivel.app.pages.home.home_page.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSkeletonAnimations(
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    yAnimation: Animatable<Float, AnimationVector1D>
) {
    launch {
        alphaAnimation.animateTo(targetValue = -1f)
    }

    launch {
        while (true) {
            // Each 2000 ms pass runs from the value held at the call up to 1, then Restart snaps
            // back. The infiniteRepeatable spec keeps animateTo suspended until cancellation.
            yAnimation.animateTo(
                targetValue = 1f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 2000
                    ),
                    repeatMode = RepeatMode.Restart
                )
            )
        }
    }
}
