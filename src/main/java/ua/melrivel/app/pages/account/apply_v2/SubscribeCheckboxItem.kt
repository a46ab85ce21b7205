/*
 * Builds a lazy-list item for the email subscription option. It is a row with a checkbox and a
 * label between two 20 dp spacers, backed by applySubscribeSimilarCheckBox in the view model. The
 * whole row handles clicks, and the checkbox only shows the shared state.
 */
package ua.melrivel.app.pages.account.apply_v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.utils.extencion.onClick

internal fun subscribeCheckboxItem(vm: ApplyViewModel): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(20.dp))
    Row(
        modifier = Modifier.onClick {
            // Flips the shared MutableState directly, so the checkbox below, which reads the same
            // state, redraws with the new value.
            vm.applySubscribeSimilarCheckBox.value = !vm.applySubscribeSimilarCheckBox.value
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // remember keeps the same MutableState object across recompositions, and the by delegate
        // subscribes this row to changes in it.
        val applySubscribeSimilarCheckBox by remember { vm.applySubscribeSimilarCheckBox }
        // With onCheckedChange = null the checkbox cannot be toggled on its own, so taps go to the
        // Row's click handler. The two colors are the checked and unchecked colors, passed by
        // position.
        Checkbox(
            checked = applySubscribeSimilarCheckBox,
            colors = CheckboxDefaults.colors(
                MelrivelColors.black,
                MelrivelColors.tooltip_text_color
            ), onCheckedChange = null,
        )

        // The label sits inside the clickable Row, so tapping the text also toggles the option.
        CustomStyledText(
            modifier = Modifier.padding(start = 10.dp),
            text = "Прислати схожі вакансії на email "
        )
    }
    Spacer(modifier = Modifier.height(20.dp))
}
