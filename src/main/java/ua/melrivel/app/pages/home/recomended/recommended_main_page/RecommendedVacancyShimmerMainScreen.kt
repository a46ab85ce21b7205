package ua.melrivel.app.pages.home.recomended.recommended_main_page

import androidx.compose.runtime.Composable
import ua.melrivel.app.pages.home.recomended.skeleton.recommendedVacancyShimmer

/**
 * Shown while recommendations load: a title bar and three shimmering vacancy cards.
 */
@Composable
fun RecommendedVacancyShimmerMainScreen() {
    recommendedVacancyShimmer()
}
