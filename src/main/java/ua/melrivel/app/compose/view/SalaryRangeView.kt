/*
 * Draws a horizontal range bar with a text label centred over its filled segment. The outer Column
 * measures its own width into state, and the bar's segment position and length are percentages of
 * that width. The label's measured width is also fed back into state, so the label offset settles
 * over later recompositions once both sizes are known.
 */
package ua.melrivel.app.compose.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.utils.Utils

@Composable
fun RangeView(
    range: ua.melrivel.app.ui.view.RangeView.Range,
) {
    // Holds the label's start padding. It is recomputed on every composition from the measured
    // widths.
    var labelOffset = remember { mutableStateOf(0.dp) }
    // Holds the measured bar width in dp. It is 0 until the first layout pass, so the first frame
    // draws an empty segment.
    var w = remember { mutableStateOf(0.dp) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { layoutCoordinates ->
                w.value = Utils.pxToDp(layoutCoordinates.size.toSize().width.toInt()).dp
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The start and midle fields are percentages of the width. For example, with w = 300dp,
        // start = 20 and midle = 50, startOffset is 60dp and midWidth is 150dp.
        val midWidth = w.value.times(range.midle.div(100f))
        val startOffset = w.value.times(range.start.div(100f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Holds the label width measured after layout. Until then it is 0, so the first offset
            // centres a zero-width label.
            var labelWidth = remember { mutableStateOf(0.dp) }
            // Center the label over the filled segment, keeping it inside the bar
            labelOffset.value = startOffset + midWidth / 2 - labelWidth.value / 2
            // Keeps a 1dp gap at the right edge. With w = 300dp and an 80dp label, the cap is
            // 219dp. A centred offset of 60 + 75 - 40 = 95dp stays as it is.
            val maxLabelOffset = w.value - (labelWidth.value + 1.dp)
            // Only positive offsets are capped here; a negative offset is replaced by zero padding
            // below.
            if (labelOffset.value > 0.dp) {
                labelOffset.value =
                    if (labelOffset.value < maxLabelOffset) labelOffset.value else maxLabelOffset
            }
            CustomStyledText(
                modifier = Modifier
                    .padding(start = if(labelOffset.value>0.dp) labelOffset.value else  0.dp)
                    .onGloballyPositioned { layoutCoordinates ->
                        labelWidth.value = Utils.pxToDp(layoutCoordinates.size.toSize().width.toInt()).dp
                    }
                    .padding(bottom = 1.dp),
                text = range.title,
                textStyle = ComposeTextStyle().additionalBold,
                foregroundColor = MelrivelColors.primary
            )

            // Picks the corner rounding so the filled segment matches the track's rounded ends
            // only where it touches them.
            val shapeStart = RoundedCornerShape(topStart = 5.dp, bottomStart = 5.dp)
            val shapeEnd = RoundedCornerShape(topEnd = 5.dp, bottomEnd = 5.dp)
            val shape = RoundedCornerShape(5.dp)
            val shapeNon = RoundedCornerShape(0.dp)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(10.dp)
                    .background(
                        color = MelrivelColors.color_grays_e_0_e_7_eb,
                        shape = RoundedCornerShape(5.dp)
                    )
            ) {
                Box(
                    modifier = Modifier
                        .let { modifier ->
                            val shapeNeed = if(startOffset == 0.dp && midWidth == w.value)
                                // A segment that starts at 0 and spans the full width is rounded
                                // on both sides. A segment that starts at 0 but stops short is
                                // rounded only at the start.
                                shape else
                                if (startOffset != 0.dp)
                                    // A segment that starts inside the bar is rounded at the end
                                    // only if it reaches exactly the full width. In the 60dp +
                                    // 150dp example it does not, so it gets square corners.
                                    if(midWidth + startOffset == w.value)
                                        shapeEnd
                                    else shapeNon
                                else shapeStart
                                modifier.width(midWidth).height(24.dp).offset(x = startOffset).background(
                                    color = MelrivelColors.primary,
                                    shape = shapeNeed
                                )
                        }


                )
            }
        }
    }
}

/**
 * Preview rendering the view with sample range values and a title.
 */
@Preview
@Composable
fun PreviewRangeView(){
    RangeView(range = ua.melrivel.app.ui.view.RangeView.Range(0,100,0,"25-40 тыс грн"))
}
