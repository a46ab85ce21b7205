/*
 * Shows the view model's recent searches as a scrollable list under a sub-filter header. Tapping a
 * row sends an analytics event and then puts that filter into viewModel.openSearch, which is how
 * the chosen search leaves this screen. The nested-scroll interop connection lets this column
 * scroll correctly inside a View-based scrolling parent.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.sendAnalyticsLastSearch
import ua.melrivel.app.pages.search.filter_v2.view.view.LastFilterItem
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader

@Composable
fun LastFiltersView(viewModel: NewFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The context is read here, in composable scope, because the click lambda below is not
        // composable and cannot read LocalContext itself.
        val context = LocalContext.current
        SubFilterHeader(viewModel = viewModel, label = R.string.filters_filters_last_request)
        Spacer(Modifier.padding(top = 10.dp))
        viewModel.lastFilters.forEach {
            // Null entries in lastFilters are skipped, so they produce no row and no click
            // handler.
            it?.let { lastFilter ->
                LastFilterItem(filter = lastFilter) {
                    // Analytics goes out first; openSearch changes only after the event call
                    // returns.
                    sendAnalyticsLastSearch(viewModel, context = context)
                    viewModel.openSearch.value = lastFilter
                }
            }
        }
    }
}
