/*
 * Click handler that logs a company alert subscription event and then opens the alert settings;
 * with no company loaded the id reaches analytics as the text "null".
 */
package ua.melrivel.app.pages.search.company.ui

import androidx.compose.runtime.MutableState

import ua.melrivel.app.CompanyQuery

class CompanyAlertClick(
    private val companyPage: CompanyPage,
    private val companyState: MutableState<CompanyQuery.Company?>,
) : () -> Unit {

    override fun invoke() {
        companyPage.callbacks.analytics.firebaseBundle(
            "subscription_ja_company", "subscription_ja",
            "company", companyState.value?.id().toString(), "top"
        )
        companyPage.openCompanyAlertSettings()
    }
}
