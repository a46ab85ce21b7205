/*
 * Renders a filter screen of rubrics, each an expandable checkbox row with its subrubrics beneath.
 * All check state lives in each subrubric's `isCheckedSubRubricState` from the view model's
 * `specialProfessionSpare` list. The screen reads that state during composition and writes it from
 * the header's clear action and from each row's callbacks. A rubric's own checked state and count
 * are derived from its subrubrics and never stored.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RubricsFilterView(
    viewModel: NewFilterViewModel
) {
    // The list is captured once and reused across recompositions. The clear handler instead reads
    // `specialProfessionSpare` afresh on each call.
    val list = remember { viewModel.specialProfessionSpare }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // Clearing the filter unchecks every subrubric of every rubric
        SubFilterHeader(viewModel, R.string.filters_sphare_label, onClear = {
            viewModel.specialProfessionSpare.forEach {item->
                item.subrubric.forEach {subrubric->
                    subrubric.isCheckedSubRubricState.value = false
                }
            }
        })
        LazyColumn(
            modifier = Modifier.padding(top = 10.dp)
        ) {
            // No key is given, so per-row remembered state such as expansion is tied to the row's
            // position.
            items(list) { item ->
                var isExpanded by remember { mutableStateOf(false) }
                // The expansion flag is remembered inside the item. It resets to collapsed when
                // the row leaves composition, for example when it is scrolled away.
                val onToggleExpanded: () -> Unit = { isExpanded = !isExpanded }
                // Writes the same value into every subrubric. For example, with three subrubrics
                // and one checked, checking the rubric sets all three, so its count drops from 2
                // to 0.
                val onItemCheckedChange: (Boolean) -> Unit = { isChecked ->
                    item.subrubric.forEach { subRubric ->
                        subRubric.isCheckedSubRubricState.value = isChecked
                    }
                }
                // A rubric is checked when all its subrubrics are; like the cluster rows, the
                // number shows the unchecked ones.
                val checkedCount = item.subrubric.count { it.isCheckedSubRubricState.value }
                Column {
                    // With no subrubrics, the row shows unchecked with a count of 0, and checking
                    // it changes nothing.
                    FilterCheckboxView(
                        modifier = Modifier.padding(horizontal = 14.dp),
                        isChecked = item.subrubric.isNotEmpty() && checkedCount == item.subrubric.size,
                        name = item.rubric.subrubricName ?: "",
                        tag = item.subrubric.size - checkedCount,
                        isExpanded = isExpanded,
                        onChecked = onItemCheckedChange,
                        onToggle = onToggleExpanded
                    )
                    // Subrubrics are drawn eagerly inside the item, indented further than the
                    // rubric. Their toggle does nothing because they have no children.
                    if (isExpanded) {
                        item.subrubric.forEach { subrubric ->
                            FilterCheckboxView(
                                modifier = Modifier.padding(horizontal = 28.dp),
                                name = subrubric.subrubricName ?: "",
                                isChecked = subrubric.isCheckedSubRubricState.value,
                                isExpanded = false,
                                onChecked = { subrubric.isCheckedSubRubricState.value = it },
                                onToggle = { }
                            )
                        }
                    }
                }
            }
        }
    }
}
