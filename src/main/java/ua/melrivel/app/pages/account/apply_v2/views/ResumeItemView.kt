/*
 * Draws one selectable resume row: a radio indicator beside a title and a date below it. The
 * caller supplies the selection state and the tap handler, so the row keeps no state of its own.
 */
package ua.melrivel.app.pages.account.apply_v2.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun ResumeItemView(title: String, date: String, selected:Boolean, onClick:(() -> Unit)? ) {

    Row(
        modifier = Modifier
            .padding(start = 10.dp, top = 10.dp)
            .onClick {
                // A null callback makes a tap on the row do nothing.
                onClick?.invoke()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        RadioButton(
            selected = selected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = MelrivelColors.black,
                unselectedColor = MelrivelColors.tooltip_text_color
            )
        )
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomStyledText(modifier = Modifier.padding(start = 0.dp, top = 0.dp),
                text = title,
                style = ComposeTextStyle().secondaryRegular,
                color = MelrivelColors.black
            )
            // The date string is shown exactly as passed, in a lighter style under the title.
            CustomStyledText(modifier = Modifier.padding(start = 0.dp, top = 0.dp),
                text = date,
                style = ComposeTextStyle().additional,
                color = MelrivelColors.colorControlNormal
            )
        }
    }
}
