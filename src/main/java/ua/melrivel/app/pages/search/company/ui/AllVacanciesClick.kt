/*
 * Click handler that logs an all_company_vacancies event carrying the company id, then jumps the
 * list to index 1.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AllVacanciesClick(
    private val companyPage: CompanyPage,
    private val viewModel: CompanyViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
) : () -> Unit {

    override fun invoke() {
        companyPage.callbacks.analytics.firebaseBundle(
            "all_company_vacancies", "company",
            "all_company_vacancies", "", "",
            "companyId" to viewModel.companyId.toString(),
        )
        // scrollToItem suspends, so it is launched in the given scope; it jumps without animation.
        coroutineScope.launch { listState.scrollToItem(1) }
    }
}
