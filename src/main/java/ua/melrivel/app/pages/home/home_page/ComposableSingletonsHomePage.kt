/*
 * Keeps two composable lambdas as shared single instances: one draws HomeSkeleton, and the other
 * wraps that same lambda in MaterialTheme.
 */
package ua.melrivel.app.pages.home.home_page

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import ua.melrivel.app.pages.home.home_page.skeleton.HomeSkeleton

object ComposableSingletonsHomePageKt {
    internal val homeSkeleton: @Composable () -> Unit = {
        HomeSkeleton()
    }

    internal val themedHomeSkeleton: @Composable () -> Unit = {
        MaterialTheme(content = homeSkeleton)
    }
}
