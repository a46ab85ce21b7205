/*
 * Draws a loading placeholder for a vacancy card: a padded, shadowed white box holding rows of
 * grey blocks, each drawn by Shimmer. The caller creates and drives the single Animatable passed
 * in, and every block gets that same instance, along with one shared horizontal gradient brush and
 * one base colour. The function keeps no state of its own.
 */
package ua.melrivel.app.compose.view.skeleton

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors

@Composable
fun ShimmerVacancyView(yAnimation: Animatable<Float, AnimationVector1D>) {
    // The two outer stops are equal, giving a light-dark-light band. The first stop also matches
    // the base colour passed to every block below.
    val brush = Brush.horizontalGradient(
        listOf(
            Color(0xFFF2F5F8),
            Color(0xFFE0E7EB),
            Color(0xFFF2F5F8)
        )
    )
    // Padding comes first, so the shadow sits inside the 16dp top margin. By default, shadow clips
    // when elevation is above zero, so the white background applied after it is cut to the 5dp
    // rounded corners.
    Box(
        Modifier
            .padding(top = 16.dp)
            .shadow(elevation = 5.dp, shape = RoundedCornerShape(5.dp))
            .fillMaxWidth()
            .background(MelrivelColors.white)
    ) {
        Column {
            Row {
                // The weight lets this column of two text lines take whatever width the fixed 60dp
                // block and its 64dp of horizontal padding leave over, which pushes that block to
                // the right edge.
                Column(Modifier.weight(1f)) {
                    Shimmer(
                        Modifier
                            .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                            .width(196.dp)
                            .height(15.dp),
                        brush,
                        yAnimation,
                        Color(0xFFF2F5F8)
                    )
                    Shimmer(
                        Modifier
                            .padding(start = 20.dp, top = 5.dp, end = 20.dp)
                            .width(140.dp)
                            .height(15.dp),
                        brush,
                        yAnimation,
                        Color(0xFFF2F5F8)
                    )
                }
                Shimmer(
                    Modifier
                        .padding(start = 44.dp, top = 20.dp, end = 20.dp)
                        .width(60.dp)
                        .height(35.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
            }
            // The second block has no start padding, so the gap between the pair is the first
            // block's 10dp end padding.
            Row {
                Shimmer(
                    Modifier
                        .padding(start = 20.dp, top = 15.dp, end = 10.dp)
                        .width(90.dp)
                        .height(15.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
                Shimmer(
                    Modifier
                        .padding(top = 15.dp, end = 20.dp)
                        .width(90.dp)
                        .height(15.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
            }
            // Weight comes after padding, so each equal share includes that item's padding. For a
            // 360dp card, each share is 120dp, which leaves visible bars of 80dp, 100dp and 100dp,
            // because the first bar carries 40dp of padding and the others 20dp.
            Row {
                Shimmer(
                    Modifier
                        .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                        .height(20.dp)
                        .weight(1f),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
                Shimmer(
                    Modifier
                        .padding(top = 15.dp, end = 20.dp)
                        .height(20.dp)
                        .weight(1f),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
                Shimmer(
                    Modifier
                        .padding(top = 15.dp, end = 20.dp)
                        .height(20.dp)
                        .weight(1f),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
            }
            // This block sits directly in the outer Column, so it aligns to the start edge.
            Shimmer(
                Modifier
                    .padding(start = 20.dp, top = 15.dp, end = 20.dp)
                    .width(46.dp)
                    .height(15.dp),
                brush,
                yAnimation,
                Color(0xFFF2F5F8)
            )
            // The 20dp bottom padding on every item in this row sets the card's bottom margin. The
            // weighted first block takes what the two 50dp blocks and their 128dp of padding
            // leave: for a 360dp card, that is a 232dp share and a 192dp bar.
            Row {
                Shimmer(
                    Modifier
                        .padding(start = 20.dp, top = 15.dp, end = 20.dp, bottom = 20.dp)
                        .fillMaxWidth()
                        .weight(1f)
                        .height(20.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
                // The 48dp start padding separates the pair of small blocks from the wide weighted
                // bar.
                Shimmer(
                    Modifier
                        .padding(start = 48.dp, top = 15.dp, bottom = 20.dp)
                        .width(50.dp)
                        .height(20.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
                Shimmer(
                    Modifier
                        .padding(start = 10.dp, top = 15.dp, end = 20.dp, bottom = 20.dp)
                        .width(50.dp)
                        .height(20.dp),
                    brush,
                    yAnimation,
                    Color(0xFFF2F5F8)
                )
            }
        }
    }
}
