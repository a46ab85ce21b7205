/*
 * Composable item renderer for an indexed vacancy list: each call takes the vacancy at the given
 * index and draws it with VacancyItemView, passing the fragment along.
 */
package ua.melrivel.app.pages.account.tnx_for_apply

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import ua.melrivel.app.compose.view.VacancyItemView
import ua.melrivel.app.datamodel.Vacancy

class ItemsIndexedItemContent(
    private val items: List<Vacancy>,
    private val fragment: ThanksForApplyFragment,
) {

    @Composable
    operator fun invoke(p1: LazyItemScope, index: Int) {
        val vacancy = items[index]
        VacancyItemView(
            vacancy,
            fragment,
            1
        )
    }
}
