/*
 * Draws the wizard's progress header as one padded row holding a fixed first-step icon, a
 * stretching divider and a second-step icon, and a single flag picks the colours.
 */
package ua.melrivel.app.pages.chat_wizard_new.ui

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

// Two-step progress indicator; the divider and second step are highlighted once the second step is reached.
@Composable
fun StepView(isSecodStep : Boolean = false) {
    Row(
        modifier = Modifier.padding(20.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(R.drawable.first_step_drawable), contentDescription = null)
        // The colour is chosen once so the divider follows the same flag as the second icon, and
        // false gives the control-off colour.
        val color = if(isSecodStep) {
            MelrivelColors.primary
        } else {
            MelrivelColors.colorControlOff
        }
        // weight(1f) lets the line take all the width left after the two icons, with a 10dp gap on
        // each side.
        Divider(
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 10.dp),
            color = color,
            thickness = 2.dp
        )
        // Both icons pass a null content description, so accessibility services treat them as
        // decorative.
        Image(painter = painterResource(if(isSecodStep) R.drawable.second_step_red_drawable else R.drawable.second_step_grey_drawable), contentDescription = null)
    }
}
