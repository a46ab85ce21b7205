/*
 * Draws a placeholder profile card while content loads. ProfileSkeleton owns one looping float
 * animation and one gradient brush, and hands both to ResumeShimmer. ResumeShimmer lays out a
 * padded, shadowed white card of grey bars. Every Shimmer in the card gets the same Animatable, so
 * one value drives all placeholders instead of each keeping its own.
 */
package ua.melrivel.app.pages.home.profile.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.skeleton.Shimmer

@Composable
fun ProfileSkeleton() {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MelrivelColors.transparent,
    ) {
        // remember keeps one Animatable across recompositions. Without it, each recomposition
        // would create a new one starting again at -300, and the keyed effect below would relaunch
        // for every new instance.
        val yAnimation = remember { Animatable(-300F) }
        // Keyed on the remembered instance, the effect starts once when the skeleton enters
        // composition and is cancelled when it leaves. animateTo never returns here because the
        // spec repeats forever.
        LaunchedEffect(yAnimation) {
            // Each cycle waits 200 ms, then moves linearly from -300 to 300 in 1000 ms (0.6 units
            // per millisecond), then restarts at -300, so one cycle takes 1200 ms.
            yAnimation.animateTo(
                targetValue = 300F,
                animationSpec = infiniteRepeatable(
                    animation = tween(1000, delayMillis = 200, easing = LinearEasing),
                )
            )
        }
        // Stops alternate darker and lighter grey at quarter steps, giving two light bands across
        // the gradient width.
        val brush = Brush.horizontalGradient(
            0.0f to Color(0xFFE2E2E2),
            0.25f to Color(0xFFFAFAFA),
            0.5f to Color(0xFFE2E2E2),
            0.75f to Color(0xFFFAFAFA),
            1.0f to Color(0xFFE2E2E2),
        )
        ResumeShimmer(yAnimation, brush)
    }
}

@Composable
internal fun ResumeShimmer(yAnimation: Animatable<Float, AnimationVector1D>, brush: Brush) {
    val corner = 5.dp
    val color = MelrivelColors.white
    // Padding comes before shadow, so the 10 dp margin lies outside the card. Shadow clips to the
    // rounded shape by default for a positive elevation, so the white background drawn after it
    // gets 5 dp corners.
    Box(
        modifier = Modifier
            .padding(
                 top = 10.dp,
                 start = 10.dp,
                 end = 10.dp,
                 bottom = 10.dp,
            )
            .shadow(5.dp, RoundedCornerShape(corner))
            .fillMaxWidth()
            .background(color)
    ) {
        Column {
            Row {
                // Square 30 dp placeholder, and the only call here that passes the extra 40.dp
                // argument.
                Shimmer(
                    Modifier
                        .padding(
                            start = 20.dp,
                            top = 20.dp,
                            end = 10.dp,
                            bottom = 20.dp,
                        )
                        .width(30.dp)
                        .height(30.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8),
                    40.dp,
                )
                // Two stacked bars beside the square. The second is narrower (140 vs 196 dp) and
                // carries the bottom padding that sets the header row height.
                Column {
                    Shimmer(
                        Modifier
                            .padding(
                                start = 10.dp,
                                top = 15.dp,
                            )
                            .width(196.dp)
                            .height(15.dp),
                        brush,
                        yAnimation,
                        Color(0xFFF2F5F8),
                    )
                    Shimmer(
                        Modifier
                            .padding(
                                start = 10.dp,
                                top = 10.dp,
                                bottom = 20.dp,
                            )
                            .width(140.dp)
                            .height(15.dp),
                        brush,
                        yAnimation,
                        Color(0xFFF2F5F8),
                    )
                }
            }
            Divider(
                color = Color(0xFFE0E7EB),
                thickness = 1.dp,
            )
            // CenterVertically centres the 20 dp vertical divider against the bars, which stand 41
            // dp tall with their padding.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) on both bars splits the width left after the 1 dp divider equally
                // between them.
                Shimmer(
                    Modifier
                        .padding(
                            start = 20.dp,
                            top = 13.dp,
                            end = 20.dp,
                            bottom = 13.dp,
                        )
                        .weight(1f)
                        .height(15.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8),
                )
                Divider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(20.dp),
                    color = Color(0xFFE0E7EB),
                )
                Shimmer(
                    Modifier
                        .padding(
                            start = 20.dp,
                            top = 13.dp,
                            end = 20.dp,
                            bottom = 13.dp,
                        )
                        .height(15.dp)
                        .weight(1f),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8),
                )
            }
            Divider(
                color = Color(0xFFE0E7EB),
                thickness = 1.dp,
            )
            // Three colours spread evenly, with the outer colour also passed as the Shimmer
            // colour, so this bar uses a palette separate from the shared brush.
            val unpublished = Brush.horizontalGradient(
                listOf(
                    Color(0xFFE0E7EB),
                    Color(0xFFC8D1D6),
                    Color(0xFFE0E7EB),
                )
            )
            Shimmer(
                Modifier
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        bottom = 10.dp,
                    )
                    .height(20.dp)
                    .width(155.dp),
                unpublished,
                yAnimation,
                Color(0xFFE0E7EB),
            )
        }
    }
}
