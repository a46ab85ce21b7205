/*
 * Draws skeleton placeholders for the vacancy screen using the shared Shimmer component. The
 * public composable fills the space its parent gives it with an empty Surface. A private helper
 * emits a run of shimmer bars. Every bar in the helper gets the same brush and the same
 * vertical-offset animation, so their highlights move in step, and each bar uses the skeleton
 * background colour.
 */
package ua.melrivel.app.pages.search.vacancy.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.skeleton.Shimmer

/**
 * Holds no state and draws nothing inside the Surface, so it shows only a blank surface at the
 * full size its parent allows.
 */
@Composable fun VacancySkeleton() {
    Surface(modifier = Modifier.fillMaxSize()) {
    }
}
/**
 * Emits six Shimmer bars with no layout container of its own, so the caller's layout decides how
 * they are arranged: first a 150 by 30 dp heading bar pushed 40 dp down, then five full-width 20
 * dp lines spaced 10 dp apart.
 */
@Composable
private fun BlockTitle6(brush: Brush, yAnimation: Animatable<Float, AnimationVector1D>) {
    Shimmer(
        modifier = Modifier
            .padding(top = 40.dp)
            .width(150.dp)
            .height(30.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
    Shimmer(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(20.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
    Shimmer(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(20.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
    Shimmer(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(20.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
    Shimmer(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(20.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
    Shimmer(
        modifier = Modifier
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(20.dp),
        brush = brush,
        brushYOffset = yAnimation,
        color = MelrivelColors.skeletonBackground,
    )
}
