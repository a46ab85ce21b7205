/*
 * Draws a loading placeholder for the chat list: a full-screen white surface holding 24 identical
 * rows, each built by ChatItemShimmer from Shimmer bars laid out like an avatar, a title, a short
 * label and a preview line. ChatListSkeleton creates the brush and animation value for each row
 * and passes them down. Within a row, every Shimmer receives the same Animatable and brush, so its
 * bars are driven by one shared value.
 */
package ua.melrivel.app.pages.chat.chat_list.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.skeleton.Shimmer

@Composable
fun ChatListSkeleton(
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MelrivelColors.white,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each item is 70dp tall plus a 1dp divider, so 24 items take 1704dp. The column has
            // no scroll modifier, so rows below the screen's height cannot be scrolled into view.
            repeat(24) {
                // Each row gets its own new Animatable starting at 100f and a vertical gradient
                // running light, darker, light. How the value moves is left to Shimmer.
                ChatItemShimmer(
                    yAnimation = Animatable(initialValue = 100f),
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFFFAFAFA),
                            Color(0xFFEBEBEB),
                            Color(0xFFFAFAFA),
                        )
                    ))
            }
        }
    }
}

/**
 * Because one yAnimation and one brush are passed to all four bars, the bars of a row change in
 * step.
 */
@Composable
internal fun ChatItemShimmer(
    yAnimation: Animatable<Float, AnimationVector1D>,
    brush: Brush,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The avatar's 20dp top and bottom padding around a 30dp box gives 70dp, the same
            // height as the right column: 20 + 10 + 10 + 10 + 20.
            Shimmer(
                modifier = Modifier
                    .padding(
                        start = 20.dp,
                        top = 20.dp,
                        end = 10.dp,
                        bottom = 20.dp
                    )
                    .width(30.dp)
                    .height(30.dp),
                brush = brush,
                yAnimation = yAnimation,
                color = Color(0xFFE0E7EB),
                cornerRadius = 40.dp,
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) gives the title bar whatever width remains after the fixed 40dp
                    // bar beside it, that bar's 30dp of padding and this bar's own 10dp start
                    // padding.
                    Shimmer(
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 20.dp,
                            )
                            .weight(1f)
                            .fillMaxWidth()
                            .height(10.dp),
                        brush = brush,
                        yAnimation = yAnimation,
                        color = Color(0xFFE0E7EB),
                    )
                    Shimmer(
                        modifier = Modifier
                            .padding(
                                start = 10.dp,
                                top = 20.dp,
                                end = 20.dp
                            )
                            .width(40.dp)
                            .height(10.dp),
                        brush = brush,
                        yAnimation = yAnimation,
                        color = Color(0xFFE0E7EB),
                    )
                }
                // The preview line fills the column's width minus 10dp on the start side and 20dp
                // on the end side, so its end edge lines up with the 40dp bar above it.
                Shimmer(
                    modifier = Modifier
                        .padding(
                            start = 10.dp,
                            top = 10.dp,
                            end = 20.dp,
                            bottom = 20.dp
                        )
                        .fillMaxWidth()
                        .height(10.dp),
                    brush = brush,
                    yAnimation = yAnimation,
                    color = Color(0xFFE0E7EB),
                )
            }
        }
        // A 1dp divider closes each item, drawn in the same color as the bars.
        Divider(
            color = Color(0xFFE0E7EB),
            thickness = 1.dp
        )
    }
}
