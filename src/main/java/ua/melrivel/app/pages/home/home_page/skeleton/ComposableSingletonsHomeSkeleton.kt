package ua.melrivel.app.pages.home.home_page.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

internal val homeSkeletonAnimationEffect = composableLambdaInstance(-975256715, false, @Composable {
    // remember keeps these Animatables across recompositions, so running animations keep their
    // values instead of restarting at 0.
    val alphaAnimation = remember { Animatable(0f) }
    val yAnimation = remember { Animatable(0f) }
    // Starts the fade and the endless vertical shimmer once the skeleton enters composition
    LaunchedEffect(Unit) {
        launchSkeletonAnimations(alphaAnimation, yAnimation)
    }
})
