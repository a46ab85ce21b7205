package ua.melrivel.app.pages.home.recomended.recommended_with_tags

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import ua.melrivel.app.pages.home.recomended.skeleton.RecommendedSkeleton
import ua.melrivel.app.pages.home.recomended.skeleton.RecommendedWithTagsSkeleton

/**
 * Skeleton contents, alone and wrapped in MaterialTheme.
 */
public object ComposableSingletonsRecommendedWithTagsPageKt {
  internal val lambda_1: @Composable () -> Unit = { RecommendedWithTagsSkeleton() }

  /**
   * The themed variant reuses lambda_1 as its content, so it draws the same skeleton as the bare
   * one.
   */
  internal val lambda_2: @Composable () -> Unit = { MaterialTheme(content = lambda_1) }

  internal val lambda_3: @Composable () -> Unit = { RecommendedSkeleton() }

  /**
   * Same pairing as lambda_2: the MaterialTheme wrapper shows lambda_3 unchanged.
   */
  internal val lambda_4: @Composable () -> Unit = { MaterialTheme(content = lambda_3) }
}
