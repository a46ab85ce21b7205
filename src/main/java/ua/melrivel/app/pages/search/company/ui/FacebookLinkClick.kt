/*
 * Logs a company_link event labelled Facebook with the company id, then hands the Facebook URL to
 * openSite; that URL is null while company or social media data is missing.
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.runtime.MutableState

import ua.melrivel.app.CompanyQuery

class FacebookLinkClick(
    private val companyPage: CompanyPage,
    private val viewModel: CompanyViewModel,
    private val companyState: MutableState<CompanyQuery.Company?>,
) : () -> Unit {

    override fun invoke() {
        companyPage.callbacks.analytics.firebaseBundle(
            "company_link", "company_link",
            "Facebook", "", "",
            "companyId" to viewModel.companyId.toString(),
        )
        companyPage.openSite(companyState.value?.socialMedia()?.facebookUrl())
    }
}
