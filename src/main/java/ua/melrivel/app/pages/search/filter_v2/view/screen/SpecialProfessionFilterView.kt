/*
 * Renders a scrollable checklist of the view model's special-settings clusters. Each cluster is
 * either a single checkbox or an expandable parent checkbox with one checkbox per tag beneath it.
 * Checked flags live in observable state holders on the clusters and tags, so every toggle writes
 * straight into the view model's objects and the resulting recomposition redraws the counts. A
 * header action clears all flags, and the nested-scroll interop connection lets this column work
 * with a view-based scrolling parent.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun SpecialProfessionFilterView(viewModel: NewFilterViewModel) {
    // The list is read once and kept across recompositions, while the header reset reads
    // viewModel.specialSettings again each time it runs.
    val specialProfItems = remember { viewModel.specialSettings }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header action unchecks every tag of every cluster
        SubFilterHeader(
            viewModel = viewModel,
            titleRes = R.string.filter_cluster_title,
        ) {
            // Both the cluster's own isChecked and its tag states are reset, so tagless clusters clear too.
            viewModel.specialSettings.forEach { cluster ->
                cluster.isChecked.value = false
                cluster.tags?.forEach { it.isChecked.value = false }
            }
        }

        LazyColumn {
            // State remembered inside an item is dropped when that item leaves composition, so a
            // cluster scrolled out of view comes back collapsed.
            items(specialProfItems) { item ->
                var isExpanded by remember { mutableStateOf(false) }
                val tags = item.tags
                // A null tag list counts as zero, so both counts stay defined for the branch check
                // below.
                val tagsCount = tags?.count() ?: 0
                val checkedTagsCount = tags?.count { it.isChecked.value } ?: 0

                Column {
                    if (tags != null && tagsCount > 0) {
                        // The parent shows as checked only when every tag is checked, and checking
                        // it sets all tags to the same value. With 5 tags and 3 checked, it is
                        // unchecked and receives 2 as its tag value.
                        FilterCheckboxView(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            isChecked = checkedTagsCount == tagsCount,
                            name = item.clusterName ?: "",
                            tag = tagsCount - checkedTagsCount,
                            isExpanded = isExpanded,
                            onChecked = { checked ->
                                item.tags?.forEach { it.isChecked.value = checked }
                            },
                            onToggle = { isExpanded = !isExpanded }
                        )

                        if (isExpanded) {
                            // This one flag is passed to every tag row of the cluster, so toggling
                            // any row flips it for all of them. It is recreated as false whenever
                            // the cluster is re-expanded.
                            val closeListExpand = remember { mutableStateOf(false) }
                            Column {
                                tags.forEach { subItem ->
                                    val isChecked by subItem.isChecked
                                    // onChecked ignores the value it is given and inverts the
                                    // current flag instead.
                                    FilterCheckboxView(
                                        modifier = Modifier.padding(horizontal = 28.dp),
                                        name = subItem.tagName ?: "",
                                        isChecked = isChecked,
                                        isExpanded = closeListExpand.value,
                                        onChecked = { subItem.isChecked.value = !isChecked },
                                        onToggle = { closeListExpand.value = !closeListExpand.value }
                                    )
                                }
                            }
                        }
                    } else {
                        // A null or empty tag list falls back to the cluster's own flag, and
                        // onToggle does nothing because there are no rows to show.
                        FilterCheckboxView(
                            modifier = Modifier.padding(horizontal = 14.dp),
                            name = item.clusterName ?: "",
                            isChecked = item.isChecked.value,
                            isExpanded = isExpanded,
                            onChecked = { item.isChecked.value = it },
                            onToggle = { }
                        )
                    }
                }
            }
        }
    }
}
