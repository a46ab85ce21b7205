/*
 * Five labelled switches are bound directly to MutableState<Boolean> fields of NewFilterViewModel,
 * so nothing here holds a copy of their values. Each label is paired with its state once, in a
 * single list that drives both the reset lambda and the rows. Adding a pair to that list therefore
 * gives the filter a row and puts it under the reset as well.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.ComposeSwitch
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

/**
 * The "additional" filters: a switch for each of apply without a CV, not viewed only, suitable
 * for people with disabilities, hide agencies and hide military vacancies. The switches write the
 * view model's states; the reset turns them all off.
 */
@Composable
fun SpecialFiltersView(viewModel: NewFilterViewModel) {
    // nestedScroll sits before verticalScroll so it receives the scroll deltas that verticalScroll
    // produces. Through the interop connection, a View-based parent that supports nested scrolling
    // can take part in the scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The list is rebuilt on each recomposition. Each pair holds a string resource id and the
        // view model's own state object, and the list order is the row order.
        val switches: List<Pair<Int, MutableState<Boolean>>> = listOf(
            R.string.filters_just_apply_without_cv_label to viewModel.applyWithoutCv,
            R.string.filters_just_non_seen_cv_label to viewModel.justNoSeen,
            R.string.filters_for_invalid_label to viewModel.forDisabledPeople,
            R.string.filters_agents_hide_label to viewModel.hideAgency,
            R.string.filters_military_hide_label to viewModel.hideMilitary
        )
        // This lambda writes false to every state in switches and leaves the view model's other
        // filters untouched.
        SubFilterHeader(viewModel, R.string.filters_additional_label) {
            switches.forEach { it.second.value = false }
        }
        Spacer(modifier = Modifier.padding(top = 10.dp))
        // Each Pair is destructured into its label resource id and its state.
        switches.forEach { (label, state) ->
            Row(
                modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label take the free width, which keeps the switch at the
                // row's right end.
                CustomStyledText(
                    modifier = Modifier.weight(1f),
                    text = stringResource(label),
                    textStyle = ComposeTextStyle().regular
                )
                // The switch gets the MutableState itself rather than a value and a callback, so
                // any change it makes lands in the view model's field.
                ComposeSwitch(isChecked = state)
            }
        }
    }
}
