/*
 * Draws an "added file" block: a bold title, then a box framed by a dashed border that holds an
 * icon with a label and a centred hint about file formats. The title and the box are emitted side
 * by side, so how they are arranged depends on the caller's layout.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

@Composable
fun AttachFile() {
    CustomStyledText(
        text = stringResource(R.string.two_step_builder_added_file_title),
        textStyle = ComposeTextStyle().h3Bold,
    )

    // The dash sizes use the bare number inside each Dp. Canvas drawing is in pixels, so this
    // gives a 2 px line with 10 px dashes.
    val strokePx = 2.dp.value
    val dashPx = 10.dp.value
    // The interval array gives 10 drawn, then 10 skipped, repeating. Phase 0 starts the pattern
    // with a dash at the start of the path.
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashPx, dashPx), 0f)
    val stroke = Stroke(width = strokePx, pathEffect = pathEffect)

    // The Box's top padding sits outside its content area, so the border starts 20 dp below the
    // title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // This inner top padding leaves another 20 dp inside the border, above the icon row.
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally) {
            Row(
                modifier = Modifier.clickable { },
                verticalAlignment = Alignment.Top
            ) {
                // A null description hides the icon from accessibility services; the label beside
                // it is read instead.
                Image(
                    painter = painterResource(R.drawable.ic_added),
                    contentDescription = null
                )
                CustomStyledText(
                    modifier = Modifier
                        .padding(start = 10.dp),
                    text = stringResource(R.string.two_step_builder_added_file),
                    textStyle = ComposeTextStyle().regularBold,
                    color = MelrivelColors.primary
                )

            }

            CustomStyledText(
                modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp, bottom = 10.dp, top = 20.dp),
                text = stringResource(R.string.feedback_files_formats),
                textStyle = ComposeTextStyle().small,
                gravity = TextAlign.Center,
                color = MelrivelColors.colorControlNormal
            )

        }
        // Dashed border drawn around the whole box
        Canvas(modifier = Modifier.matchParentSize()) {
            // No size or corner radius is passed, so the default fills the whole canvas with
            // square corners.
            drawRoundRect(
                color = MelrivelColors.colorControlNormal,
                style = stroke,
            )
        }
    }
}
