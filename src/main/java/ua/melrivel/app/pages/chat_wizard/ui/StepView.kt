/*
 * Draws a two-step progress header as a row of a first-step icon, a connecting line and a
 * second-step icon. The isSecodStep flag sets both the line colour and which second-step drawable
 * is shown, so the header marks the second step as reached. It defaults to false, so callers on
 * the first step can leave it out, and the first-step icon never changes.
 */
@file:JvmName("StepViewKt")

package ua.melrivel.app.pages.chat_wizard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors

@Composable
fun StepView(isSecodStep: Boolean = false) {
    Row(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(R.drawable.first_step_drawable),
            contentDescription = null
        )
        // Weight 1f gives the line all the width left after the two icons, with 10dp gaps on each
        // side; the primary colour marks the second step as reached, while colorControlOff shows
        // it as still ahead.
        Divider(
            color = if (isSecodStep) MelrivelColors.primary else MelrivelColors.colorControlOff,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 10.dp, top = 0.dp, bottom = 0.dp),
            thickness = 2.dp
        )
        Image(
            painter = painterResource(
                if (isSecodStep) R.drawable.second_step_red_drawable
                else R.drawable.second_step_grey_drawable
            ),
            contentDescription = null
        )
    }
}
