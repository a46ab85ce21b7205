/*
 * Starts the fade and shimmer as concurrent child coroutines of the receiver scope, which stops
 * both when cancelled.
 */
package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.recommendedSkeletonAnimation(
    alphaAnimation: Animatable<Float, AnimationVector1D>,
    yAnimation: Animatable<Float, AnimationVector1D>,
) {
    launch {
        animateSkeletonAlpha(alphaAnimation)
    }
    // The shimmer needs its own launch because it never returns.
    launch {
        animateSkeletonShimmer(yAnimation)
    }
}
