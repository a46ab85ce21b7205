/*
 * Click handler that flags the description as open in the view model, then logs a
 * description_company event carrying the company id.
 */
package ua.melrivel.app.pages.search.company.ui

class DescriptionOpenClick(
    private val viewModel: CompanyViewModel,
    private val companyPage: CompanyPage,
) : () -> Unit {

    override fun invoke() {
        viewModel.isOpenDescription.value = true
        companyPage.callbacks.analytics.firebaseBundle(
            "description_company", "company",
            "description_company", "", "",
            "companyId" to viewModel.companyId.toString(),
        )
    }
}
