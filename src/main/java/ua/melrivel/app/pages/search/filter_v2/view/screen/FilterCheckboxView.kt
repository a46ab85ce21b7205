/*
 * A stateless row: the caller owns isChecked and isExpanded and must update them inside onChecked
 * and onToggle, or the row keeps showing the old values. A tap on the box and a tap on the name
 * both report through the one onChecked callback.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText

/**
 * One row of the cluster and sphere lists: a checkbox with the name. A group row (one given a tag
 * number) also shows that number, when above 0, and an arrow that expands or folds its items.
 */
@Composable
fun FilterCheckboxView(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    name: String,
    tag: Int? = null,
    isExpanded: Boolean,
    onChecked: (Boolean) -> Unit,
    onToggle: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The box hands its new value straight to onChecked and keeps no state of its own.
        Checkbox(
            checked = isChecked,
            onCheckedChange = onChecked,
            colors = CheckboxDefaults.colors(
                checkedColor = MelrivelColors.black,
                uncheckedColor = MelrivelColors.tooltip_text_color
            )
        )
        // weight(1f) gives the name all the width left over, which pushes the number and the arrow
        // to the right edge. A tap on the name sends the inverse of the current value, so with
        // isChecked true it calls onChecked(false), the same as tapping the box.
        CustomStyledText(
            modifier = Modifier
                .weight(1f)
                .clickable { onChecked(!isChecked) },
            text = name,
            style = ComposeTextStyle().regular,
            color = MelrivelColors.colorTextPrimary
        )
        // A null tag marks a plain item row. It has no number and no arrow, so isExpanded is
        // ignored and onToggle can never fire from it.
        if (tag != null) {
            // A tag of 0 or less hides the number but still shows the arrow below, so an empty
            // group can still be expanded.
            if (tag > 0) {
                CustomStyledText(
                    modifier = Modifier.padding(start = 10.dp),
                    text = tag.toString(),
                    style = ComposeTextStyle().secondaryRegular,
                    color = MelrivelColors.colorControlNormal
                )
            }
            // Only the arrow calls onToggle. It points up while the row is expanded and down while
            // it is folded.
            Image(
                painter = painterResource(id = if (isExpanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 10.dp)
                    .clickable { onToggle() }
            )
        }
    }
}
