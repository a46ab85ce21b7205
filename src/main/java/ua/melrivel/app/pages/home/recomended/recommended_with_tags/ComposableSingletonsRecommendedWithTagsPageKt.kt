package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ua.melrivel.app.pages.home.recomended.skeleton.RecommendedSkeleton
import ua.melrivel.app.pages.home.recomended.skeleton.RecommendedWithTagsSkeleton

/**
 * Skeleton contents, alone and wrapped in MaterialTheme.
 */
public object ComposableSingletonsRecommendedWithTagsPageKt {
  internal val recommendedWithTagsSkeleton: @Composable () -> Unit = { RecommendedWithTagsSkeleton() }

  /**
   * The themed variant reuses recommendedWithTagsSkeleton as its content, so it draws the same
   * skeleton as the bare one.
   */
  internal val themedRecommendedWithTagsSkeleton: @Composable () -> Unit = { MaterialTheme(content = recommendedWithTagsSkeleton) }

  internal val recommendedSkeleton: @Composable () -> Unit = { RecommendedSkeleton() }

  /**
   * Same pairing as themedRecommendedWithTagsSkeleton: the MaterialTheme wrapper shows
   * recommendedSkeleton unchanged.
   */
  internal val themedRecommendedSkeleton: @Composable () -> Unit = { MaterialTheme(content = recommendedSkeleton) }
}
