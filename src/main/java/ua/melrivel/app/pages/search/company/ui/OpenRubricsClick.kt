/*
 * Click handler that does nothing but ask companyPage to open the rubric list.
 */
package ua.melrivel.app.pages.search.company.ui

class OpenRubricsClick(
    private val companyPage: CompanyPage,
) : () -> Unit {

    override fun invoke() {
        companyPage.openRubricList()
    }
}
