/*
 * Draws placeholders for the company page while it loads. CompanySkeleton puts up only an empty
 * full-size Surface. companySkeletonContent builds the whole layout on the lightBG background: a
 * header block, a white card of bars, a section bar and two vacancy placeholders. A single
 * Animatable runs from -1 to 1 every 2000 ms. That same instance is handed to every Shimmer and
 * ShimmerVacancyView, so they all read one shared value.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.skeleton.Shimmer
import ua.melrivel.app.compose.view.skeleton.ShimmerVacancyView

@Composable
fun CompanySkeleton() {
    // Only a full-size Surface with an empty content block is drawn here; companySkeletonContent
    // is not called from it.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {
    }
}

val companySkeletonContent: @Composable () -> Unit = {

            val alpha = remember { Animatable(-1f) }
            LaunchedEffect(key1 = "animationKey") {
                // The constant key starts this effect once on entering composition and keeps it
                // through recompositions. It is cancelled when the content leaves, which ends the
                // loop. The remember above keeps the Animatable across recompositions, so its
                // value is never reset to -1 midway.
                launch {
                    while (true) {
                        // RepeatMode.Restart jumps back to the value at call time (-1) on each
                        // cycle instead of reversing. The value therefore sweeps one way, -1 to 1,
                        // then starts again at -1.
                        alpha.animateTo(
                            targetValue = 1f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(durationMillis = 2000),
                                repeatMode = RepeatMode.Restart,
                            )
                        )
                    }
                }
            }
            val gradientDarkGrey = Brush.horizontalGradient(
                listOf(
                    Color(0xFFF2F5F8),
                    Color(0xFFE0E7EB),
                    Color(0xFFF2F5F8)
                )
            )
            val gradientLightGrey = Brush.horizontalGradient(
                listOf(
                    Color(0xFFE0E7EB),
                    Color(0xFFC8D1D6),
                    Color(0xFFE0E7EB)
                )
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MelrivelColors.lightBG)
            ) {
                // This top block sits directly on lightBG. It uses gradientLightGrey together with
                // the plain colour E0E7EB, which matches that brush's outer stops.
                Shimmer(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 20.dp)
                        .width(110.dp)
                        .height(60.dp),
                    gradientLightGrey,
                    alpha,
                    Color(0xFFE0E7EB)
                )
                // padding(top) comes before background, so the 20 dp gap stays outside the white
                // area. The second padding(20.dp) then insets every bar inside the card.
                Column(modifier = Modifier
                    .padding(top = 20.dp)
                    .background(MelrivelColors.white)
                    .padding(20.dp)) {
                    // Bars inside the white card use gradientDarkGrey with the plain colour
                    // F2F5F8, which equals that brush's outer stops.
                    Shimmer(
                        modifier = Modifier
                            .width(260.dp)
                            .height(30.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(180.dp)
                            .height(20.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(180.dp)
                            .height(20.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    // fillMaxWidth takes the card's inner width. On a 360 dp wide screen that is
                    // 360 − 2 × 20 = 320 dp, and the card itself grows to full width.
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 27.dp)
                            .fillMaxWidth()
                            .height(40.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    // This starts three 15 dp lines, 270, 250 and 250 dp wide, with 10 dp between
                    // them.
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .width(270.dp)
                            .height(15.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(250.dp)
                            .height(15.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                    Shimmer(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(250.dp)
                            .height(15.dp),
                        gradientDarkGrey,
                        alpha,
                        Color(0xFFF2F5F8)
                    )
                }
                // The section bar is back on lightBG, so it switches to gradientLightGrey like the
                // top block.
                Shimmer(
                    modifier = Modifier
                        .padding(start = 10.dp, top = 20.dp)
                        .width(210.dp)
                        .height(30.dp),
                    gradientLightGrey,
                    alpha,
                    Color(0xFFE0E7EB)
                )
                // 15 dp on each side insets the two vacancy placeholders.
                Column (modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)) {
                    // Both placeholders receive the same Animatable as the bars above.
                    ShimmerVacancyView(alpha)
                    ShimmerVacancyView(alpha)
                }
            }
        }
