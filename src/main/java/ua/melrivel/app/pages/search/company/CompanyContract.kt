/*
 * Pairs a View with a CompanyPresenter for the company page. The presenter's load and get calls
 * take a company id or alert and fetch data. It then pushes results back through the View's
 * setters, its progress calls and its hide calls. Custom design arrives either as a CSS string or
 * as a FullCustomDesign object, and dontHaveCompanyCustomDesign covers the case with neither.
 */
package ua.melrivel.app.pages.search.company

import ua.melrivel.app.datamodel.VacancyList
import ua.melrivel.app.pages.search.company.model.Alert
import ua.melrivel.app.pages.search.company.model.Company
import ua.melrivel.app.pages.search.company.model.CompanyMiniProfile
import ua.melrivel.app.pages.search.company.model.FullCustomDesign

/**
 * Interface for Company page
 */
interface CompanyContract {
    interface View {
        /**
         * The flag tells the view whether the current user is a guest.
         */
        fun setStateOfUser(isGuestUser: Boolean)

        fun alertWasSubscribed()

        fun setShowCreatePromo(isNeed: Boolean)

        fun setCompanyData(company: Company)

        fun setCompanyMiniProfile(companyMiniProfile: CompanyMiniProfile)

        fun setOldCustomDesign(cssString: String)

        fun setFullCustomDesign(fullCustomDesign: FullCustomDesign)

        fun setVacancies(vacancies: VacancyList)

        fun setRecommendVacancies(vacanciesList: VacancyList)

        fun hideRecommendContainer()

        fun hideProgress()

        fun hideCompany()

        fun addAlert()

        fun showProgress()

        fun dontHaveCompanyCustomDesign()
    }

    interface CompanyPresenter {
        fun loadCompany(companyId: Int)

        fun loadVacancies(companyId: Int)

        fun loadAccount()

        fun getCompanyMiniProfile(companyId: Int)

        fun makeAlert(alert: Alert)

        /**
         * The presenter checks for an existing alert separately from makeAlert, which creates one.
         */
        fun checkIfAlertWasAdd(alert: Alert)

        fun getRecommend(
            uid: Int, cid: String, start: Int, count: Int,
            place: String, vacancyViewedArray: String
        )

        /**
         * The result goes back through setFullCustomDesign, and dontHaveCompanyCustomDesign is the
         * view's call for when no design exists.
         */
        fun getFullCustomDesign(companyId: Int)
    }
}
