package ua.melrivel.app.pages.home.home_page

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

import ua.melrivel.app.pages.home.home_page.skeleton.HomeSkeleton

object ComposableSingletonsHomePageKt {
    internal val lambda_1: @Composable () -> Unit = {
        HomeSkeleton()
    }

    /**
     * Shows the home skeleton inside MaterialTheme.
     */
    internal val lambda_2: @Composable () -> Unit = {
        MaterialTheme(content = lambda_1)
    }
}
