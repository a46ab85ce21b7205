/*
 * Composable list item that offers a view-more button for similar vacancies. The button appears
 * only while the view model's isCanLoadSimilarMore value is true. A click logs an analytics event
 * tagged thanks_similar and asks the view model for more similar vacancies.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ua.melrivel.app.R
import ua.melrivel.app.compose.view.PrimaryBorderButton

class SimilarLoadMoreContent(
    private val viewModel: ThanksForApplyViewModel,
    private val fragment: ThanksForApplyFragment

) {
    @Composable
    operator fun invoke(p1: LazyItemScope) {
        // Remembered once for this item, so the same holder is read on every recomposition.
        val isLoadMoreEnabled = remember { viewModel.isCanLoadSimilarMore }
        if (isLoadMoreEnabled.value) {
            val title = stringResource(R.string.thanks_for_apply_view_more)
            // When the fragment has no context, no request is made, but the analytics event is
            // logged regardless.
            PrimaryBorderButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(start = 20.dp),
                text = title,
                onClick = {
                    fragment.callbacks.analytics.firebaseBundle(
                        "show_more",
                        "show_more",
                        "thanks_similar"
                    )
                    fragment.context?.let { viewModel.getSimilar(fragment.callbacks, it, 1) }
                }
            )
        }

    }

}
