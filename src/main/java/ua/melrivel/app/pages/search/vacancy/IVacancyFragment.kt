/*
 * Lists the actions a vacancy screen exposes to its views and helpers, covering calls, messages,
 * applying with or without a CV, maps, company pages, image viewing, links and analytics; no
 * implementation appears here.
 */
package ua.melrivel.app.pages.search.vacancy

import ua.melrivel.app.datamodel.VacancyExtended

interface IVacancyFragment {
    fun openVacancyGoogleMapsPage()
    fun showPhoneDialog(contactPhone: String)
    fun makeCall(phoneNumber: String)
    fun sendMessage()
    fun checkIsNeedOpenApply()
    fun applyResumeDropDown()
    fun applyNoCv()
    fun scrollToSimilar()
    fun applyOneClickButton()
    fun setResume(any: Any?)
    /**
     * eventContent may be left out and then defaults to null.
     */
    fun sendAnalytics(logEvent: String, eventCategory: String?, eventAction: String?, eventLabel: String?, eventContent: String? = null)
    fun openCompany(vacancy: VacancyExtended)
    fun openApplyPage(vacancy: VacancyExtended)
    fun openDialogImageViewPager(position: Int)
    /**
     * Both analytics values default to null when left out.
     */
    fun toApplyButton(eventAction: String? = null, eventContent: String? = null)
    fun openWebViewLink(url: String?)
    fun trackEvent(event:String?)
}
