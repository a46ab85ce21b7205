/*
 * Builds a scrollable filter screen with two checkbox groups, one for each option in the view
 * model's busyType list and one for each in its jobCharacter list. Each checkbox reads and writes
 * the isChecked value held by its option, so the view model's options carry the selection and the
 * screen keeps no copy. The header's trailing lambda clears both groups at once.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.MelrivelColors
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun EmploementTypeFilterView(viewModel: NewFilterViewModel) {
    // Connecting nested-scroll interop before verticalScroll lets this column scroll together with
    // a surrounding view-based scrolling parent.
    Column(
        Modifier.fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Whatever triggers this lambda inside SubFilterHeader, it sets every option in both lists
        // to unchecked, not only the employment-type group.
        SubFilterHeader(viewModel,
            R.string.filters_busy_label){
            viewModel.busyType.forEach { it.isChecked.value = false }
            viewModel.jobCharacter.forEach { it.isChecked.value = false }
        }
        CustomStyledText(
            modifier = Modifier.padding(start = 10.dp, top = 20.dp),
            text = stringResource(R.string.employment_type),
            style = ComposeTextStyle().regularBold,
        )
        // Adds one row per busyType option, in list order. An empty list leaves just the section
        // title.
        viewModel.busyType.forEach {
            // The remember call keeps the option's own state object, not a copy. A write through
            // it.isChecked therefore changes the same value this row reads, and that read triggers
            // recomposition.
            val isChecked = remember{it.isChecked}
            Row(modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically ) {
                // The new checked state goes straight into the option, so the view model sees the
                // choice with no extra callback.
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = { isChecked1 -> it.isChecked.value = isChecked1 },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MelrivelColors.black,
                        uncheckedColor = MelrivelColors.tooltip_text_color)
                )
                CustomStyledText(
                    modifier = Modifier.padding(start = 10.dp),
                    text = stringResource(it.title),
                    style = ComposeTextStyle().regular,
                )
            }

        }

        CustomStyledText(
            modifier = Modifier.padding(start = 10.dp, top = 20.dp),
            text = stringResource(R.string.filters_job_charakter),
            style = ComposeTextStyle().regularBold,
        )
        // Follows the same row pattern as the busyType loop, writing into each jobCharacter
        // option's isChecked.
        viewModel.jobCharacter.forEach {
            val isChecked = remember{it.isChecked}
            Row(modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically ) {
                Checkbox(
                    checked = isChecked.value,
                    onCheckedChange = { isChecked1 -> it.isChecked.value = isChecked1 },
                    colors = CheckboxDefaults.colors(
                        checkedColor = MelrivelColors.black,
                        uncheckedColor = MelrivelColors.tooltip_text_color)
                )
                CustomStyledText(
                    modifier = Modifier.padding(start = 10.dp),
                    text = stringResource(it.title),
                    style = ComposeTextStyle().regular,
                )
            }
        }
    }
}
