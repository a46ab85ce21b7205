/*
 * Shows a bold title in a box and outlines that box with a dashed rounded rectangle. The Column is
 * measured first and sets the box's size, and the Canvas then matches that size and draws over it.
 */
package ua.melrivel.app.pages.account.tnx_for_apply.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

@Composable
fun TelegramView() {
    // dp.value is the bare number with no density conversion, so the stroke is 2 px wide with 10
    // px dashes and 10 px gaps on every screen.
    val strokeStyle = Stroke(
        width = 2.dp.value,
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.dp.value, 10.dp.value), 0f)
    )
    // With no size modifier, the Box takes its size from the Column, which is the size
    // matchParentSize gives the Canvas.
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomStyledText(
                text = stringResource(id = R.string.telegram_bot_item_title),
                textStyle = ComposeTextStyle().h3Bold
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top, modifier = Modifier.padding(top = 20.dp)
            ) {

            }
        }
        // Dashed outline over the whole box
        Canvas(modifier = Modifier.matchParentSize()) {
            // With no size or corner radius given, the rectangle fills the canvas with zero-radius
            // corners, and half the stroke falls outside its edges.
            drawRoundRect(
                color = MelrivelColors.colorControlNormal,
                style = strokeStyle,
            )
        }
    }
}
