package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shown while the profile tags load: the tags-and-vacancies skeleton.
 */
@Composable
fun RecommendSkeletonForFirstLoading() {
    ComposableSingletonsRecommendedWithTagsPageKt.themedRecommendedWithTagsSkeleton()
}

/**
 * Shown while a tag's vacancies load: the two-column vacancy skeleton.
 */
@Composable
fun SkeletonComponent(modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        ComposableSingletonsRecommendedWithTagsPageKt.themedRecommendedSkeleton()
    }
}
