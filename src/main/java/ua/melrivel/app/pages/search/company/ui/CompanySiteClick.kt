/*
 * Click handler that logs a company_link event with the company id, then calls openSite with no
 * URL argument, unlike the social link handlers.
 */
package ua.melrivel.app.pages.search.company.ui

class CompanySiteClick(
    private val companyPage: CompanyPage,
    private val viewModel: CompanyViewModel,
) : () -> Unit {

    override fun invoke() {
        companyPage.callbacks.analytics.firebaseBundle(
            "company_link", "company_link",
            "company_cite", "", "",
            "companyId" to viewModel.companyId.toString(),
        )
        companyPage.openSite()
    }
}
