/*
 * Builds the digitization step of the chat wizard as a vertical stack: a yellow beta badge, a
 * title, an upload area framed by a dashed border, and a closing description. The upload area is a
 * Box that holds a centered column with an add-file row and a formats note, with a Canvas on top
 * that traces the border around that column's bounds. The view takes no parameters and keeps no
 * state.
 */
package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun DigitizationView() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the 10dp side margins stay outside the yellow
        // rounded fill. The badge label is a literal here, while every other text comes from a
        // string resource.
        CustomStyledText(Modifier.padding(start = 10.dp, end = 10.dp)
            .background(MelrivelColors.yellow, RoundedCornerShape(5.dp)),
            "beta- версія",
            ComposeTextStyle().regular)
        CustomStyledText(
            text = stringResource(R.string.two_step_builder_digitization_file_title),
            composeTextStyle = ComposeTextStyle().h3Bold
        )
        // Dashed border drawn around the upload area; dp values are used as raw pixel sizes
        val stroke =
            Stroke(width = 2.dp.value, pathEffect = PathEffect.dashPathEffect(floatArrayOf(10.dp.value, 10.dp.value), 0f))
        // The Box's size comes only from the inner Column. The Canvas below uses matchParentSize,
        // so it takes that size without changing it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .wrapContentHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Within the Box, this column's 20dp top padding is the gap between the top dashed
            // edge and the add-file row.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The row wraps its content, so the parent's CenterHorizontally places the icon
                // and label together in the middle.
                Row(
                    Modifier.onClick {},
                    Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_added),
                        contentDescription = null
                    )
                    CustomStyledText(
                        text = stringResource(R.string.two_step_builder_added_file),
                        modifier = Modifier.padding(start = 10.dp),
                        composeTextStyle = ComposeTextStyle().regularBold,
                        color = MelrivelColors.primary
                    )
                }
                // The 10dp bottom padding sets the gap between the formats note and the lower
                // dashed edge.
                CustomStyledText(Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 10.dp),
                    stringResource(R.string.feedback_files_formats),
                    ComposeTextStyle().small,
                    color = MelrivelColors.colorControlNormal,
                    alignment = TextAlign.Center)
            }
            // The Canvas is declared after the Column, so the border is drawn over the content.
            // With no cornerRadius given, drawRoundRect uses a zero radius and draws square
            // corners.
            Canvas(Modifier.matchParentSize()) {
                drawRoundRect(
                    color = MelrivelColors.colorControlNormal,
                    style = stroke
                )
            }
        }
        // The description sits below the Box, outside the dashed frame.
        CustomStyledText(text = stringResource(R.string.two_step_builder_digitization_description),
            modifier = Modifier.padding(bottom = 20.dp),
            composeTextStyle = ComposeTextStyle().regular)
    }
}
