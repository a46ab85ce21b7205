/*
 * Skeleton placeholder screens for the recommended section, each filling the screen with a Surface
 * and repeating item placeholders in rows or a column. The shimmer variant starts two Animatable
 * progress values, hands both to recommendedSkeletonAnimation from a LaunchedEffect, and passes
 * only progress2 to every shimmer piece so they move together.
 */
package ua.melrivel.app.pages.home.recomended.skeleton

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import ua.melrivel.app.compose.view.skeleton.Shimmer
import ua.melrivel.app.compose.view.skeleton.ShimmerVacancyView

@Composable
public fun RecommendedWithTagsSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    Column() {
      // Each of the three blocks holds two vacancy items, then three tags indented 16dp, then a
      // 32dp gap before the next block.
      repeat(
        times = 3,
      ) {
        Row(modifier = Modifier.fillMaxWidth()) {
          repeat(
            times = 2,
          ) {
            RecomendedVacancyItem()
          }
        }
        Spacer16()
        Row(modifier = Modifier.padding(start = 16.dp)) {
          repeat(
            times = 3,
          ) {
            RecomendedVacancyTagItem()
          }
        }
        Spacer(modifier = Modifier.height(32.dp))
      }
    }
  }
}

@Composable
public fun RecommendedSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    Column() {
      repeat(
        times = 10,
      ) {
        // SpaceBetween pushes the two items to opposite edges, and ten rows give twenty
        // placeholders.
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.SpaceBetween,
        ) {
          RecomendedVacancyItem()
          RecomendedVacancyItem()
        }
      }
    }
  }
}

@Composable
public fun GuestRecomendedSkeleton(): Unit {
  Surface(modifier = Modifier.fillMaxSize()) {
    // Alpha on the Column dims all eight items at once.
    Column(modifier = Modifier.alpha(0.5f)) {
      repeat(
        times = 8,
      ) {
        VacancyItem()
      }
    }
  }
}

internal val recommendedVacancyShimmer: @Composable () -> Unit = {
    val progress1 = remember { Animatable(0f) }
    val progress2 = remember { Animatable(-1f) }
    LaunchedEffect(key1 = "animationKey") {
        recommendedSkeletonAnimation(progress1, progress2)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF2F5F8))
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val brush =
            Brush.horizontalGradient(listOf(Color(0xFFE0E7EB), Color(0xFFC8D1D6), Color(0xFFE0E7EB)))
        // The 130dp end padding leaves this title bar shorter than the full width.
        val skeletonModifier =
            Modifier
                .padding(
                    top = 20.dp,
                    end = 130.dp
                )
                .fillMaxWidth()
                .height(30.dp)
        Shimmer(skeletonModifier, brush, progress2, Color(0xFFE0E7EB))

        // Sharing progress2 keeps these three shimmers in step with the title bar above.
        ShimmerVacancyView(progress2)
        ShimmerVacancyView(progress2)
        ShimmerVacancyView(progress2)
    }
}
