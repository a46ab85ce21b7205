/*
 * Offers one-tap choices for how recent vacancies must be, each a CheckedText bound to
 * viewModel.publishTime. A tap writes the row's code into publishTime, stores it through
 * DictionaryUtils for "pub_time.json" (except "all time"), then sets viewModel.state back to
 * MAIN_VIEW. The codes are 2 for 24 hours, 3 for a week, 0 for a month and null for all time. The
 * highlighted row is the one whose code equals the current value, so a value outside these four
 * highlights none.
 */
package ua.melrivel.app.pages.search.filter_v2.view.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ua.melrivel.app.R
import ua.melrivel.app.pages.search.filter_v2.NewFilterViewModel
import ua.melrivel.app.pages.search.filter_v2.view.view.CheckedText
import ua.melrivel.app.pages.search.filter_v2.view.view.SubFilterHeader
import ua.melrivel.app.storage.cache.DictionaryUtils
import ua.melrivel.app.utils.extencion.onClick

@Composable
fun PublicationTimeFilterView(viewModel: NewFilterViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 20.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Captured once in composable scope so the click lambdas can pass it to
        // DictionaryUtils.getInstance.
        val context = LocalContext.current

        // Returns to the main filter screen
        fun close() {
            viewModel.state.value = NewFilterViewModel.FilterStates.MAIN_VIEW
        }

        SubFilterHeader(viewModel = viewModel, label = R.string.filters_time_publication_vacancy_label)
        // Reading the remembered state object through `by` subscribes this composable, so after a
        // tap the rows recompose and the highlight moves to the new code.
        val selectedPublishTime by remember { viewModel.publishTime }
        CheckedText(
            title = stringResource(R.string.pub_time_24h),
            selected = selectedPublishTime == 2,
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).onClick {
                // Order matters: the value is set and stored before close() switches the screen,
                // so MAIN_VIEW already sees the new choice.
                viewModel.publishTime.value = 2
                DictionaryUtils.getInstance(context, "pub_time.json").value(2)
                close()
            }
        )
        CheckedText(
            title = stringResource(R.string.pub_time_week),
            selected = selectedPublishTime == 3,
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).onClick {
                viewModel.publishTime.value = 3
                DictionaryUtils.getInstance(context, "pub_time.json").value(3)
                close()
            }
        )
        // Month uses code 0, not the next number after 3, and its selected check compares against
        // 0 to match.
        CheckedText(
            title = stringResource(R.string.pub_time_month),
            selected = selectedPublishTime == 0,
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).onClick {
                viewModel.publishTime.value = 0
                DictionaryUtils.getInstance(context, "pub_time.json").value(0)
                close()
            }
        )
        CheckedText(
            title = stringResource(R.string.pub_time_all_time),
            selected = selectedPublishTime == null,
            modifier = Modifier.padding(top = 10.dp, bottom = 10.dp).onClick {
                // "All time" clears the value to null and makes no DictionaryUtils call, unlike
                // the other three rows.
                viewModel.publishTime.value = null
                close()
            }
        )
    }
}
