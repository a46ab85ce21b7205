/*
 * Fills the thanks-for-apply LazyColumn in a fixed order: a header, one row per similar vacancy, a
 * recommended section item, one row per recommended vacancy, and finally a load-more footer. Row
 * counts come from the current sizes of the two snapshot lists.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.snapshots.SnapshotStateList

import ua.melrivel.app.compose.view.VacancyItemView
import ua.melrivel.app.datamodel.Vacancy

internal class ThanksForApplyUiContent(
    private val similar: SnapshotStateList<Vacancy>,
    private val recommended: SnapshotStateList<Vacancy>,
    private val isFromAttach: Boolean,
    private val viewModel: ThanksForApplyViewModel,
    private val fragment: ThanksForApplyFragment
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            ThanksForApplyListHeader(
                isFromAttach,
                viewModel,
                fragment,
                similar
            )
        }


        // Each similar row hands its index to ItemsIndexedItemContent, and ItemsIndexedContentType
        // supplies the row's content type from the same list.
        lazyColumn.items(
            similar.size,
            contentType = ItemsIndexedContentType(similar)
        ) {
            ItemsIndexedItemContent(similar, fragment)(this, it)
        }


        lazyColumn.item {
            RecommendedItemsContent(similar, recommended, viewModel, fragment)(this)
        }


        // Recommended rows are drawn directly with VacancyItemView rather than through an
        // item-content helper as the similar rows are.
        lazyColumn.items(
            recommended.size,
            contentType = RecommendedItemsIndexedContentType(recommended)
        ) {
            VacancyItemView(recommended[it], fragment, 2)
        }


        // The load-more footer comes last, after both lists.
        lazyColumn.item {
            SimilarLoadMoreContent(viewModel, fragment)(this)
        }
    }
}
