/*
 * A composable that stacks up to four optional sections in one full-width column, each shown under
 * its own condition: view-model flags for the quiz and the banners, the isFromAttach parameter,
 * and a non-empty similar list. Its buttons get click actions built from the fragment and the view
 * model. The quiz takes the view model's data as Compose state, so it redraws when new data is
 * posted.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.style.ComposeTextStyle
import ua.melrivel.app.compose.view.PrimaryBorderButton
import ua.melrivel.app.compose.view.text.CustomStyledText
import ua.melrivel.app.datamodel.Vacancy
import ua.melrivel.app.pages.account.tnx_for_apply.view.SalaryQuizView
import ua.melrivel.app.pages.account.tnx_for_apply.view.TelegramView

/**
 * Header of the list: the salary quiz when the apply has an id, the offer to fill a CV from the
 * attached file, the messenger subscription banner, and the similar-vacancies title.
 */
@Composable
fun ThanksForApplyListHeader(
    isFromAttach: Boolean,
    viewModel: ThanksForApplyViewModel,
    fragment: ThanksForApplyFragment,
    similar: SnapshotStateList<Vacancy>
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // remember keeps the first object the view model returns for as long as this composable
        // stays composed; each later read goes through its value.
        val isShowStatistic = remember { viewModel.isShowStatistic }
        if (isShowStatistic.value) {
            // The data is observed as state: it holds the LiveData's current value, null if none
            // is set yet, and recomposes on each new value while this header is shown.
            SalaryQuizView(
                viewModel,
                fragment.pickerViewModel,
                viewModel.getData().observeAsState().value,
                fragment.childFragmentManager
            )
        }
        if (isFromAttach) {
            Column(modifier = Modifier.padding(20.dp)) {
                CustomStyledText(
                    modifier = Modifier.padding(bottom = 10.dp),
                    text = stringResource(R.string.two_step_builder_digitization_description),
                    style = ComposeTextStyle().regular
                )
                PrimaryBorderButton(
                    text = stringResource(R.string.two_step_builder_digitization_file_title),
                    onClick = CreateResumeAction(fragment, viewModel)
                )
            }
        }
        val isShowBanners = remember { viewModel.isShowBanners }
        if (isShowBanners.value) {
            Column(modifier = Modifier.padding(20.dp)) {
                TelegramView()
                // Both buttons weigh 1f, so they split the width left after the 10dp gap. E.g. a
                // 360dp wide screen minus 40dp of column padding leaves 320dp, minus the 10dp gap
                // leaves 310dp, so each button is 155dp wide.
                Row(
                    modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    PrimaryBorderButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.dialog_search_messengers_subscribe_telegram),
                        onClick = TelegramSubscribeAction(fragment, viewModel)
                    )
                    PrimaryBorderButton(
                        modifier = Modifier.weight(1f),
                        text = stringResource(R.string.dialog_search_messengers_subscribe_viber),
                        onClick = ViberSubscribeAction(fragment, viewModel)
                    )
                }
            }
        }
        // SnapshotStateList reads are tracked, so the title appears once the first similar vacancy
        // is added and goes away again when the list empties.
        if (similar.any()) {
            CustomStyledText(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                text = stringResource(R.string.vacancy_similar_title),
                style = ComposeTextStyle().h2Bold
            )
        }
    }
}
