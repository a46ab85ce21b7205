/*
 * Suspends while the given Animatable animates to -1 with the default animation spec, returning
 * once it settles there.
 */
package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun animateSkeletonAlpha(alphaAnimation: Animatable<Float, AnimationVector1D>) {
    alphaAnimation.animateTo(
        targetValue = -1f,
    )
}
