/*
 * Composable list item placed between the similar and recommended vacancy sections. When the
 * similar list is non-empty and loading more is allowed, it shows a view-more button that logs an
 * analytics event and asks the view model for more recommended vacancies. When the recommended
 * list is non-empty, it shows the recommended heading. Both lists are snapshot state lists, so
 * reading them in composition lets changes to their contents refresh this item.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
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

class RecommendedItemsContent(
    private val similar: SnapshotStateList<Vacancy>,
    private val recommended: SnapshotStateList<Vacancy>,
    private val viewModel: ThanksForApplyViewModel,
    private val fragment: ThanksForApplyFragment

) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        if (similar.any()) {
            // The remembered holder is kept across recompositions, and its value is read again on
            // each composition.
            val isLoadMoreEnabled = remember { viewModel.isCanLoadRecomendedMore }
            if (isLoadMoreEnabled.value) {
                val title = stringResource(R.string.thanks_for_apply_view_more)
                // The click handler skips the request when the fragment has no context, but the
                // analytics event is still logged.
                PrimaryBorderButton(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 20.dp),
                    text = title,
                    onClick = {
                        fragment.callbacks.analytics.firebaseBundle(
                            "show_more",
                            "show_more",
                            "thanks_recommend"
                        )
                        fragment.context?.let { viewModel.getRecomended(fragment.callbacks, it, 1) }
                    }
                )
            }
        }
        if (recommended.any()) {
            CustomStyledText(
                modifier = Modifier.padding(start = 20.dp, end = 20.dp),
                text = stringResource(R.string.recommended_vacancy),
                style = ComposeTextStyle().h2Bold
            )
        }
    }

}
