/*
 * Draws a skeleton profile layout from a composable lambda held in a singleton. It remembers two
 * Animatable values and starts their animations once in a LaunchedEffect. The vertical animation
 * is passed to every shimmer block, so all blocks sweep in step. The layout is a header row of two
 * shimmer bars, followed by three repeated resume placeholders.
 */
package ua.melrivel.app.pages.home.profile.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.melrivel.app.compose.view.skeleton.Shimmer

object ComposableSingletonsProfileSkeletonKt {
  /**
   * remember keeps both Animatable instances across recompositions, so recomposing does not reset
   * a running sweep.
   */
  internal val profileSkeleton: @Composable() () -> Unit = {
    val alphaAnimation = remember { Animatable(0.0f) }
    val yAnimation = remember { Animatable(-1.0f) }
    LaunchedEffect("animationKey") {
      // Each animation runs in its own child coroutine of the effect, so the endless sweep cannot
      // block this one; both are cancelled when the lambda leaves composition.
      launch {
        alphaAnimation.animateTo(-1.0f)
      }
      launch {
        // Restart the infinite sweep whenever the animation returns
        while (true) {
          // yAnimation runs from its start value of -1 to 1 over 2000 ms, then jumps back to -1
          // each cycle because of RepeatMode.Restart.
          yAnimation.animateTo(1.0f,
              animationSpec = infiniteRepeatable(
              animation = tween(2000),
              repeatMode = RepeatMode.Restart,
            ))
        }
      }
    }
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
      // brush colours the resume blocks; brush0 is one shade darker at each stop and colours the
      // header bars.
      val brush = Brush.horizontalGradient(listOf(Color(0xFFF2F5F8), Color(0xFFE0E7EB),
          Color(0xFFF2F5F8)))
      val brush0 = Brush.horizontalGradient(listOf(Color(0xFFE0E7EB), Color(0xFFC8D1D6),
          Color(0xFFE0E7EB)))
      Row(modifier = Modifier, horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top) {
        Shimmer(modifier = Modifier.padding(start = 20.dp, top = 20.dp).width(175.dp).height(30.dp).weight(1.0f),
            brush0, yAnimation, Color(0xFFE0E7EB))
        // This spacer and the first bar both have weight 1, so they share equally the row width
        // left after the 100 dp bar, which keeps that bar at the end.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1.0f))
        Shimmer(modifier = Modifier.padding(top = 20.dp, end = 20.dp).width(100.dp).height(30.dp),
            brush0, yAnimation, Color(0xFFE0E7EB))
      }
      // All three resume blocks get the same yAnimation, so their shimmer moves together with the
      // header's.
      ResumeShimmer(yAnimation, brush)
      ResumeShimmer(yAnimation, brush)
      ResumeShimmer(yAnimation, brush)
    }
  }
}
